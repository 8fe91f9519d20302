/*
 * Binds the goods detail screen's layout to typed view fields, with no data expressions. The
 * static table gives each layout view id a slot number. The two-argument constructor has
 * mapBindings walk the inflated tree into a 78-slot array. The three-argument constructor casts
 * each slot to its widget type and passes it to the superclass, which holds the fields. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under a lock on this binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGoodJicaiDetaisBindingImpl extends ActivityGoodJicaiDetaisBinding  {

    /**
     * Null, so mapBindings treats no part of this layout as an included layout needing its own
     * binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view's resource id to its slot in the bindings array, and mapBindings looks up each
     * view it visits here by id value. Slots run from 1 to 77 with no gaps or repeats. Slot 0 has
     * no entry because it holds the root, which mapBindings places through its tag instead of its
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quaranor.yuancailiao.R.id.content_view, 1);
        viewIds.put(com.quaranor.yuancailiao.R.id.refreshLayout, 2);
        // This id comes from another package's R class. mapBindings compares only the integer
        // value, so a view in the tree carrying that value lands in slot 3, which the constructor
        // casts to ObservableScrollView.
        viewIds.put(com.taobao.accs.R.id.scrollView, 3);
        viewIds.put(com.quaranor.yuancailiao.R.id.container, 4);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_goods_container, 5);
        viewIds.put(com.quaranor.yuancailiao.R.id.banner_parent, 6);
        // Example: a view with id banner maps to 7. mapBindings stores that view in bindings[7],
        // and the constructor passes it, cast to Banner, as the first view argument.
        viewIds.put(com.quaranor.yuancailiao.R.id.banner, 7);
        viewIds.put(com.quaranor.yuancailiao.R.id.sll_details_vr, 8);
        viewIds.put(com.quaranor.yuancailiao.R.id.sll_details_play, 9);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_play_duration, 10);
        viewIds.put(com.quaranor.yuancailiao.R.id.viewfilpper_order_list, 11);
        viewIds.put(com.quaranor.yuancailiao.R.id.rl_full_kill_sale, 12);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_full_kill_sale, 13);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_format_shop_price, 14);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_goods_unit, 15);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_un_finish, 16);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_day_decade, 17);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_day, 18);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_show_day, 19);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_hour_decade, 20);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_hour, 21);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_minute_decade, 22);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_minute, 23);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_second_decade, 24);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_full_kill_sale_second, 25);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_is_finish, 26);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_goods_name, 27);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_goods_subtitle, 28);
        viewIds.put(com.quaranor.yuancailiao.R.id.recyclerview_jicai_ladder, 29);
        viewIds.put(com.quaranor.yuancailiao.R.id.recyclerview_jicai_msg, 30);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_address_to_area, 31);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_to_address, 32);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_freight, 33);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_freight_number, 34);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_freight_desc, 35);
        viewIds.put(com.quaranor.yuancailiao.R.id.srl_image, 36);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_comment_shop_icon, 37);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_comment_shop_name, 38);
        viewIds.put(com.quaranor.yuancailiao.R.id.srb_star, 39);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_go_to_shop, 40);
        viewIds.put(com.quaranor.yuancailiao.R.id.constraintLayout1, 41);
        viewIds.put(com.quaranor.yuancailiao.R.id.stv_shop_kefu, 42);
        viewIds.put(com.quaranor.yuancailiao.R.id.constraintLayout2, 43);
        viewIds.put(com.quaranor.yuancailiao.R.id.stv_shop_go, 44);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_act_desc, 45);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_act_desc_title, 46);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_goods_details, 47);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_details_title, 48);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_tab, 49);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_tab_view, 50);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_tab_goods, 51);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_tab_comment, 52);
        viewIds.put(com.quaranor.yuancailiao.R.id.tab_indicator, 53);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_title_bg, 54);
        viewIds.put(com.quaranor.yuancailiao.R.id.title_bar, 55);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_white_back, 56);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_black_back, 57);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_title_text, 58);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_white_share, 59);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_black_share, 60);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_white_navigation, 61);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_black_navigation, 62);
        viewIds.put(com.quaranor.yuancailiao.R.id.viewpager, 63);
        viewIds.put(com.quaranor.yuancailiao.R.id.image_living, 64);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_back_to_yuanqi, 65);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_bottom, 66);
        viewIds.put(com.quaranor.yuancailiao.R.id.view_bottom_line, 67);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_desc_bottom, 68);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_bottom_address_layout, 69);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_bottom_address_msg, 70);
        viewIds.put(com.quaranor.yuancailiao.R.id.stv_change_address, 71);
        viewIds.put(com.quaranor.yuancailiao.R.id.cl_bottom_btn, 72);
        viewIds.put(com.quaranor.yuancailiao.R.id.rtv_bottom_shop, 73);
        viewIds.put(com.quaranor.yuancailiao.R.id.rtv_bottom_im, 74);
        viewIds.put(com.quaranor.yuancailiao.R.id.rl_bottom_car, 75);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_add_car, 76);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_goods_buy, 77);
    }

    /**
     * Inflation path. mapBindings walks root and fills a new 78-slot array, one more than the
     * highest slot number 77, so index 0 is left for the root. If a mapped view is absent from the
     * tree, its slot stays null and the matching field ends up null.
     */
    public ActivityGoodJicaiDetaisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, includedLayouts, viewIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects. The arguments follow that
     * constructor's parameter order, not slot order, so bindings[7] comes first and bindings[6]
     * second. A view of another type throws ClassCastException here. The 0 tells the superclass
     * that no observable local fields are tracked.
     */
    public ActivityGoodJicaiDetaisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[74]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[73]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[39]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[36]
            , (common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[76]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[77]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[67]
            , (android.widget.ViewFlipper) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[63]
            );
        // Clears the plain tag the inflated layout gave this view, which is the tag mapBindings
        // read to place it in slot 0, now that the view is held in a field.
        multipleStatusView.setTag(null);
        // Stores this binding on the root view under the library's own key, so it can later be
        // found from the view, for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // The field initializer runs after super returns, so mDirtyFlags is all ones at this
        // point. This call sets it to 1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read in hasPendingBindings and the clear in
        // executeBindings when they are called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than now, and is called after the
        // lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any invalidateAll until executeBindings clears it, so this reports
            // true only in that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted. The method returns true for any id and value and stores nothing,
        // since no expression in this layout reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. No view properties are written, because the layout has no binding
        // expressions, and later hasPendingBindings calls return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
