package com.dravavik.heliang.whceandroid.beans;

import java.util.List;

/**
 * The answer card of an attempt: one entry per theme, in page order.
 */
public class ExamThemeListCountBean {
    private List<ThemesBean> themes;

    public List<ThemesBean> getThemes() {
        return themes;
    }

    /**
     * answer is 1 when the theme has been answered, 0 when not.
     */
    public static class ThemesBean {
        private int themeId;
        /**
         * A flag, not the answer text: summing the flags counts answered themes, so 1, 0, 1 gives
         * 2.
         */
        private int answer;

        public int getAnswer() {
            return answer;
        }
    }
}
