/*
 * Stand-in for the operator sign-in SDK's login page theme (com.cmic.sso.sdk.AuthThemeConfig). The
 * stand-in page (activity.LoginAuthActivity) shows the custom content view, the login button text and
 * the privacy text; the setters that only style the real page are taken and not used.
 */
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {

    private final Builder mBuilder;

    private AuthThemeConfig(Builder builder) {
        mBuilder = builder;
    }

    public View getContentView() {
        return mBuilder.contentView;
    }

    public String getLogBtnText() {
        return mBuilder.logBtnText;
    }

    public String getPrivacyText() {
        return mBuilder.privacyText;
    }

    public BackPressedListener getBackPressedListener() {
        return mBuilder.backPressedListener;
    }

    public LoginClickListener getLoginClickListener() {
        return mBuilder.loginClickListener;
    }

    public static class Builder {
        private View contentView;
        private String logBtnText = "";
        private String privacyText = "";
        private BackPressedListener backPressedListener;
        private LoginClickListener loginClickListener;

        public Builder setAuthContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size) {
            logBtnText = text;
            return this;
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            backPressedListener = listener;
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        /** The text with its $$ marks removed, clause names kept. */
        public Builder setPrivacyAlignment(String text, String clauseOne, String urlOne, String clauseTwo, String urlTwo) {
            // The two URLs are dropped and the clause names stay plain text, whereas the SDK's
            // page shows those clauses as links to the URLs.
            privacyText = text.replace("$$", "");
            return this;
        }

        public Builder setStatusBar(int color, boolean lightColor) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberOffsetX(int offset) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckBoxImgPath(String path, String text, int width, int height) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyText(int size, int color, int clauseColor, boolean gravityCenter) { return this; }
        public Builder setClauseColor(int color, int clauseColor) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }
        public Builder setAuthPageWindowMode(int width, int height) { return this; }
        public Builder setThemeId(int themeId) { return this; }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
