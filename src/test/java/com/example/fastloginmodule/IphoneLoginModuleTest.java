/*
 * Robolectric tests of the module's iphoneLogIn JS method, driven through the stubbed operator
 * sign-in SDK. Each test calls the method with a UZModuleContext, then drives whichever screen it
 * starts: the LoginAuthActivity page, the PermissionUtil.RequestActivity permission screen, or the
 * older entry's MainActivity. The test then reads the one JSON answer the context received. The
 * errorCode values checked are "1" for a token, "2" for bad arguments, "3" for another login
 * method, "4" for back and "5" for refused permissions. Tests that expect the login page grant the
 * needed permissions on the application shadow first.
 */
package com.example.fastloginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.example.IphoneLoginModule.R;
import com.example.fastloginmodule.permission.PermissionUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IphoneLoginModuleTest {

    /**
     * appName feeds the page's welcome text, which loginGivesToken expects to read "欢迎来到元材料".
     */
    private static final String ARGS = "{\"yonghuxiyi\":\"https://example.org/agreement\","
            + "\"yinsizhengce\":\"https://example.org/privacy\",\"appName\":\"元材料\"}";

    private Application app;
    private Activity host;
    private UZWebView webView;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(host);
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private LoginAuthActivity loginPage() {
        // The stubbed AuthnHelper starts the login page from the application context, so its
        // intent is read from the application shadow and not the host activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAuthActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginAuthActivity.class, intent).setup().get();
    }

    private JSONObject answer(UZModuleContext context) {
        // Idling the main looper for one second runs any answer posted to it, delayed or not.
        // Exactly one answer is required, so a duplicate callback also fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, context.answers().size());
        return context.answers().get(0);
    }

    private UZModuleContext logIn(String args) throws Exception {
        // Each call builds a fresh module; tests that need one instance for two logins use the
        // overload below.
        return logIn(new IphoneLoginModule(webView), args);
    }

    private UZModuleContext logIn(IphoneLoginModule module, String args) throws Exception {
        UZModuleContext context = new UZModuleContext(args, webView);
        module.jsmethod_iphoneLogIn(context);
        return context;
    }

    @Test
    public void loginGivesToken() throws Exception {
        grant(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        IphoneLoginModule module = new IphoneLoginModule(webView);
        UZModuleContext context = logIn(module, ARGS);
        LoginAuthActivity page = loginPage();
        assertEquals("欢迎来到元材料", ((TextView) page.findViewById(R.id.welcome_tv)).getText().toString());
        // The stubbed page gives its login button the tag "login" and no id, so it is found by tag
        // from the decor view.
        page.getWindow().getDecorView().findViewWithTag("login").performClick();
        JSONObject answer = answer(context);
        assertEquals("1", answer.getString("errorCode"));
        assertFalse(answer.getString("token").isEmpty());
        assertTrue(page.isFinishing());
        // A dialog must have been shown during the login, and it must be closed by the time the
        // answer arrives.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());

        // The same module logs in a second time and must answer again with a new token. The stub
        // adds a random UUID to each token, so any repeated value would come from the module.
        UZModuleContext second = logIn(module, ARGS);
        loginPage().getWindow().getDecorView().findViewWithTag("login").performClick();
        JSONObject again = answer(second);
        assertEquals("1", again.getString("errorCode"));
        assertFalse(again.getString("token").isEmpty());
        assertFalse(again.getString("token").equals(answer.getString("token")));
    }

    @Test
    public void missingArgumentOrKeyFails() throws Exception {
        grant(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        // The arguments have no appName, which must give errorCode "2".
        UZModuleContext noName = logIn("{\"yonghuxiyi\":\"a\",\"yinsizhengce\":\"b\"}");
        assertEquals("2", answer(noName).getString("errorCode"));
    }

    @Test
    public void backAndOtherMethodAnswerTheirCodes() throws Exception {
        grant(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        UZModuleContext back = logIn(ARGS);
        LoginAuthActivity page = loginPage();
        // The page's back icon must answer "4" and finish the page; the other-method link below
        // must answer "3".
        page.findViewById(R.id.back_iv).performClick();
        assertEquals("4", answer(back).getString("errorCode"));
        assertTrue(page.isFinishing());

        UZModuleContext other = logIn(ARGS);
        loginPage().findViewById(R.id.other_method_tv).performClick();
        assertEquals("3", answer(other).getString("errorCode"));
    }

    @Test
    public void refusedPermissionAnswersFiveAndRationalAsksAgain() throws Exception {
        // No permissions are granted here, so the module starts the permission request screen from
        // the host instead of the login page.
        UZModuleContext context = logIn(ARGS);
        Intent request = shadowOf(host).getNextStartedActivity();
        String[] permissions = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // While a rationale should still be shown, a refusal gives a toast and a new request, with
        // no answer yet.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Robolectric.buildActivity(PermissionUtil.RequestActivity.class, request).setup().get()
                .onRequestPermissionsResult(0x5a, permissions, denied);
        assertEquals("请授予必要权限", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionUtil.RequestActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(context.answers().isEmpty());

        // Once no rationale is shown, a refusal opens a dialog, and its negative button must
        // answer "5".
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        Robolectric.buildActivity(PermissionUtil.RequestActivity.class, again).setup().get()
                .onRequestPermissionsResult(0x5a, permissions, denied);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("5", answer(context).getString("errorCode"));
    }

    @Test
    public void olderEntryLogsInThroughMainActivity() throws Exception {
        // The older entry needs four permissions and takes the arguments as a JSON string under
        // "arg".
        grant(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        UZModuleContext context = new UZModuleContext("{\"arg\":" + JSONObject.quote(ARGS) + "}", webView);
        new IphoneLoginModulebackup(webView).jsmethod_iphoneLogIn(context);
        // The older entry starts activity.MainActivity from the host, and the login page appears
        // only after that activity is built from the intent.
        Robolectric.buildActivity(com.example.fastloginmodule.activity.MainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        loginPage().getWindow().getDecorView().findViewWithTag("login").performClick();
        JSONObject answer = answer(context);
        assertEquals("1", answer.getString("errorCode"));
        assertFalse(answer.getString("token").isEmpty());
    }
}
