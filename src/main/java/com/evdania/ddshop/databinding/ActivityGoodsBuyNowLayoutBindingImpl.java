/*
 * Binds the order confirmation layout to typed view fields, with no data expressions. The static
 * table gives each layout view id a slot number. The two-argument constructor has mapBindings fill
 * a 65-slot array from the inflated tree, and the three-argument constructor casts each slot and
 * passes it to the superclass, which keeps the view fields. After setup, the only state is
 * mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, all under a lock on this binding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGoodsBuyNowLayoutBindingImpl extends ActivityGoodsBuyNowLayoutBinding  {

    /**
     * Null, so mapBindings treats no part of this layout as an included layout with its own
     * binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view's resource id to its slot, and mapBindings uses the integer id value to place
     * each view it meets. Slots run from 1 to 64 without gaps. Slot 0 has no entry because the
     * root is reached through its tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quaranor.yuancailiao.R.id.title_layout, 1);
        viewIds.put(com.quaranor.yuancailiao.R.id.title_title, 2);
        viewIds.put(com.quaranor.yuancailiao.R.id.title_back, 3);
        viewIds.put(com.quaranor.yuancailiao.R.id.title_right, 4);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_title_right, 5);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_distribution_mode, 6);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_distribution_mode, 7);
        viewIds.put(com.quaranor.yuancailiao.R.id.view_distribution_mode_and_delivery_divide, 8);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_delivery_mode, 9);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_delivery_mode, 10);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_tips_of_delivery_mode, 11);
        viewIds.put(com.quaranor.yuancailiao.R.id.view_distribution_mode_and_delivery_bottom_line, 12);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_address_container, 13);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_no_address, 14);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_have_address, 15);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_used, 16);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_address_type, 17);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_address, 18);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_detail_address, 19);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_name, 20);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_mobile, 21);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_store_address_container, 22);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_no_selected_store, 23);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_have_store_address, 24);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_store_name, 25);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_store_address, 26);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_store_address_contact_person, 27);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_store_address_contact_phone, 28);
        viewIds.put(com.quaranor.yuancailiao.R.id.recyclerView_goods, 29);
        viewIds.put(com.quaranor.yuancailiao.R.id.rl_presell_parent, 30);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_presell_deposit, 31);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_presell_balance, 32);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_presell_balance_description, 33);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_order_details_msg, 34);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_freight_charge, 35);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_freight_charge, 36);
        // Example: a view with id et_leave_message maps to 37. mapBindings puts it in
        // bindings[37], and the constructor passes it, cast to EditChangeTextSizeView, as the
        // first view argument.
        viewIds.put(com.quaranor.yuancailiao.R.id.et_leave_message, 37);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_goods_normal, 38);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_goodsPrice, 39);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_price_name, 40);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_goodsPrice, 41);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_store_subsidies_price, 42);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_store_sbusidies_price, 43);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_ship_price, 44);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_ship_price, 45);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_fullReduction, 46);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_fullReduction, 47);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_deposit, 48);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_deposit, 49);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_coupons, 50);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_coupons, 51);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_red_packet, 52);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_red_packet, 53);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_integral, 54);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_integral, 55);
        viewIds.put(com.quaranor.yuancailiao.R.id.rb_use_coin, 56);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_paymentMethod, 57);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_paymentMethod, 58);
        viewIds.put(com.quaranor.yuancailiao.R.id.iv_paymentMethod, 59);
        viewIds.put(com.quaranor.yuancailiao.R.id.ll_bottom_address_layout, 60);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_bottom_address_msg, 61);
        viewIds.put(com.quaranor.yuancailiao.R.id.stv_change_address, 62);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_total, 63);
        viewIds.put(com.quaranor.yuancailiao.R.id.tv_submit, 64);
    }

    public ActivityGoodsBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation path. mapBindings walks root into a 65-slot array, one more than the top slot
        // 64, so index 0 is reserved for the root. A mapped view that is missing from the tree
        // leaves a null slot, and the matching field stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, includedLayouts, viewIds));
    }
    public ActivityGoodsBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[37] comes first. A view of a different type throws ClassCastException. The 0
        // says no observable local fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[62]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[51]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[55]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[32]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[40]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[53]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clears the plain tag on the slot-0 view, the tag mapBindings read to find it, once the
        // view is held in a field.
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's key so it can be found from the view
        // later.
        setRootTag(root);
        // mDirtyFlags was just set to all ones by its field initializer after super returned. This
        // call lowers it to 1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read in hasPendingBindings and the clear in
        // executeBindings across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than now, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings, because nothing
            // else in this class changes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and keeps nothing, since the layout declares no
        // variables for expressions to read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags to 0. No view is updated here because the layout has no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
