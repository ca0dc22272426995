/*
 * An empty FileProvider subclass; all content URI handling is inherited unchanged.
 */
package com.dravavik.heliang.whceandroid.utils;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
