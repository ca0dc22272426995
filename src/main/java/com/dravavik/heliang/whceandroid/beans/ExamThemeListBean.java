package com.dravavik.heliang.whceandroid.beans;

import java.util.List;

/**
 * One page of an exam paper: a page holds one theme. time is the exam's length in minutes.
 */
public class ExamThemeListBean {
    private int              totalPage;
    /**
     * Minutes, so a countdown needs time * 60000 milliseconds; 30 gives 1800000.
     */
    private int              time;
    private List<ThemesBean> themes;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTime() {
        return time;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    /**
     * type: 0 single, 1 multiple, 2 text, 3 true/false, 4 fill-in.
     * answer: "" none, "12," single or true/false, "12,13," multiple, "a,b," fill-in.
     */
    public static class ThemesBean {
        private int               themeId;
        private String            name;
        /**
         * Every chosen id or text ends with a comma, so "12,13," split on "," gives 12 and 13,
         * because Java's split drops the trailing empty part.
         */
        private String            answer;
        private int               type;
        private List<OptionsBean> options;

        /**
         * Themes have no setters, so a changed answer needs a new instance built here.
         */
        public ThemesBean(int themeId, String name, String answer, int type, List<OptionsBean> options) {
            this.themeId = themeId;
            this.name = name;
            this.answer = answer;
            this.type = type;
            this.options = options;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getName() {
            return name;
        }

        public String getAnswer() {
            return answer;
        }

        public int getType() {
            return type;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        /**
         * For fill-in themes each option is one input box; interval shows a separator after it.
         */
        public static class OptionsBean {
            private int     optionId;
            private String  content;
            private boolean interval;

            public int getOptionId() {
                return optionId;
            }

            public String getContent() {
                return content;
            }

            public boolean isInterval() {
                return interval;
            }
        }
    }
}
