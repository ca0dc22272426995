/*
 * Shows the result screen after a test is handed in: the signed-in user's realname stored by
 * LoginActivity, plus the "fs" and "zfs" strings passed as extras by the launching activity.
 */
package com.dravavik.heliang.whceandroid.TheTest;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.databinding.ActivityJianjuanBinding;
import com.dravavik.heliang.whceandroid.utils.SPUtils;

public class JiaoJuanActivity extends BaseActivity {
    private ActivityJianjuanBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jianjuan);
        // This is Activity.setTitle, which sets the window title, not the header TextView that
        // LoginActivity writes. setActivity is not called here, so no orientation lock is applied.
        setTitle("交卷");
        String realName = SPUtils.get( this, "realname", "");
        String fs = getIntent().getStringExtra("fs");
        String zfs = getIntent().getStringExtra("zfs");
        mBinding.tvName.setText(realName);
        mBinding.tvFs.setText(fs);
        mBinding.zfs.setText(zfs);

    }
}
