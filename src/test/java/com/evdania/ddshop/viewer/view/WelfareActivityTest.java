/*
 * Robolectric tests of the welfare list screen and its add form. Each test builds the list
 * activity, opens the form through the intent its add button starts, types into the form and
 * submits it. It then checks the list rows, the empty view, the latest toast and the static
 * PushActivity.welfareList that both screens share.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.quaranor.yuancailiao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    private ActivityController<WelfareActivity> controller;
    private WelfareActivity list;

    @Before
    public void setUp() {
        // The list is static, so it outlives every activity; clearing it here keeps entries from
        // one test out of the next.
        PushActivity.welfareList.clear();
        controller = Robolectric.buildActivity(WelfareActivity.class).setup();
        list = controller.get();
    }

    private AddWelfareActivity openForm() {
        list.findViewById(R.id.add_welfare_ll).performClick();
        // Robolectric only records the intent the click starts, so the form has to be built from
        // that intent to run at all.
        return Robolectric.buildActivity(AddWelfareActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static void submit(AddWelfareActivity form, String welfare) {
        ((EditText) form.findViewById(R.id.welfare_et)).setText(welfare);
        form.findViewById(R.id.submit_tv).performClick();
    }

    @Test
    public void addedWelfareShowsInTheList() {
        AddWelfareActivity form = openForm();
        submit(form, "满100减10");
        assertTrue(form.isFinishing());
        RecyclerView rows = ((SuperRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        // A RecyclerView makes its child rows only during layout, so a fixed 480 by 800 measure
        // and layout are needed before getChildCount can show the one added item.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getChildCount());
        assertEquals("满100减10", ((TextView) rows.getChildAt(0).findViewById(R.id.welfare_tv)).getText().toString());
    }

    @Test
    public void emptyListShowsEmptyView() {
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_ll).getVisibility());
        submit(openForm(), "满100减10");
        assertEquals(View.GONE, list.findViewById(R.id.empty_ll).getVisibility());
    }

    @Test
    public void destroyedScreenIsLetGo() {
        AddWelfareActivity form = openForm();
        // The list screen is destroyed before the submit. The item must still reach the shared
        // list, but the destroyed screen's empty view must stay visible.
        controller.pause().stop().destroy();
        submit(form, "满100减10");
        assertEquals(1, PushActivity.welfareList.size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_ll).getVisibility());
    }

    @Test
    public void emptyFieldIsNotAdded() {
        AddWelfareActivity form = openForm();
        // Text that is only spaces counts as empty: a toast asks for content, nothing is added and
        // the form stays open.
        submit(form, "  ");
        assertEquals("请输入福利内容", ShadowToast.getTextOfLatestToast());
        assertTrue(PushActivity.welfareList.isEmpty());
        assertFalse(form.isFinishing());
    }
}
