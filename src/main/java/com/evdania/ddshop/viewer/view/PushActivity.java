package com.evdania.ddshop.viewer.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live push screen; here only the welfare list it shares with WelfareActivity and
 * AddWelfareActivity.
 */
public class PushActivity extends Activity {

    public static List<String> welfareList = new ArrayList<>();
}
