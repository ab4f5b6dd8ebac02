package com.zennovex.batterybrowser;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int MainWebView=0x7f060001;
        public static final int url=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int test=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
