/*
 * Stand-in for the operator sign-in SDK's login page: shows the app's custom content view, the login
 * button and the privacy text of the AuthThemeConfig, and hands clicks and back to AuthnHelper.
 */
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;

public class LoginAuthActivity extends Activity {

    private AuthnHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = AuthnHelper.getInstance(this);
        AuthThemeConfig config = mHelper.getAuthThemeConfig();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        View content = config.getContentView();
        if (content != null) {
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            page.addView(content);
        }
        Button login = new Button(this);
        login.setText(config.getLogBtnText());
        login.setTag("login");
        login.setOnClickListener(v -> mHelper.onLoginClick(this));
        page.addView(login);
        TextView privacy = new TextView(this);
        privacy.setText(config.getPrivacyText());
        page.addView(privacy);
        setContentView(page);
        mHelper.onPageIn(this);
    }

    @Override
    public void onBackPressed() {
        mHelper.onBackPressed();
    }
}
