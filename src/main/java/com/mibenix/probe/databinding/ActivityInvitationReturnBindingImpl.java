/*
 * Maps the inflated invitation-return view tree into typed fields and tracks which parts need
 * rebinding through dirty bits. It forwards clicks on seven views to
 * InvitationReturnActivity.onClickView, each with its own fixed code. Construction maps the views,
 * clears their binding tags, builds one OnClickListener per source id, and calls invalidateAll so
 * the first executeBindings attaches all listeners. setModel only records the model and requests a
 * rebind; because handlers read mModel when a click arrives, a model set after the listeners are
 * attached is still used. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner alongside this binding.
 */
package com.mibenix.probe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibenix.probe.R;
import com.mibenix.probe.generated.callback.OnClickListener;

public class ActivityInvitationReturnBindingImpl extends ActivityInvitationReturnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots cover every tagged or id-bearing view. Slot 0, the root, includes
        // layout_toolbar_withicon; that binding lands in slot 8 and becomes toolbarView.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_withicon"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar_withicon});
        // Views found by id take slots 9 to 27. For example, R.id.et_recomment_code maps to 22,
        // and the constructor casts bindings[22] to EditText for etRecommentCode. Slots 1 to 7 are
        // found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.nsv, 11);
        sViewsWithIds.put(R.id.tv_invate_nums, 12);
        sViewsWithIds.put(R.id.tv_coin_name_1, 13);
        sViewsWithIds.put(R.id.tv_coin_num_1, 14);
        sViewsWithIds.put(R.id.tv_coin_t_1, 15);
        sViewsWithIds.put(R.id.tv_coin_name_2, 16);
        sViewsWithIds.put(R.id.tv_coin_num_2, 17);
        sViewsWithIds.put(R.id.tv_coin_t_2, 18);
        sViewsWithIds.put(R.id.tv_coin_name_3, 19);
        sViewsWithIds.put(R.id.tv_coin_num_3, 20);
        sViewsWithIds.put(R.id.tv_coin_t_3, 21);
        sViewsWithIds.put(R.id.et_recomment_code, 22);
        sViewsWithIds.put(R.id.tv_recomen_id, 23);
        sViewsWithIds.put(R.id.tv_share_link, 24);
        sViewsWithIds.put(R.id.tv_code, 25);
        sViewsWithIds.put(R.id.im_invaete_code, 26);
        sViewsWithIds.put(R.id.rv, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field and are kept only so executeBindings can attach click
     * listeners to mboundView1, 5, 6 and 7; mboundView0 is the root and gets no listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView6;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener wraps this binding with a source id from 1 to 7, which
     * _internalCallbackOnClick switches on. The field number is the id plus 42; for example,
     * mCallback46 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityInvitationReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 28-slot array using sIncludes and sViewsWithIds;
        // the private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the included toolbar binding is observed,
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[9]
            );
        // Views reached through binding tags have their tag reset to null once they are mapped.
        this.imCopyLink.setTag(null);
        this.imQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.flyco.roundview.RoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarView);
        this.tvCommitInvitation.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 7);
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 2);
        // Called last, so the first executeBindings sees flag 0x4 and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just 0x4, the
                // bit that reattaches listeners. The toolbar is invalidated separately because its
                // flags live in its own binding.
                mDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the toolbar still has bindings to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id that setModel passes to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false, and an
        // object of the wrong type for id 1 fails at the cast.
        if (1 == variableId) {
            setModel((com.mibenix.probe.ui.mine.InvitationReturnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.mibenix.probe.ui.mine.InvitationReturnActivity Model) {
        // Sets flag 0x2, but executeBindings acts only on 0x4, so a new model triggers a rebind
        // pass without touching the listeners; clicks pick up the new model from mModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.mibenix.probe.databinding.LayoutToolbarWithiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.mibenix.probe.databinding.LayoutToolbarWithiconBinding ToolbarView, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; any other field id on the toolbar is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits that another thread sets during
        // binding are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; the 0x1 and 0x2 bits are cleared
        // here without changing any view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imCopyLink.setOnClickListener(mCallback46);
            this.imQr.setOnClickListener(mCallback44);
            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback47);
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView7.setOnClickListener(mCallback49);
            this.tvCommitInvitation.setOnClickListener(mCallback45);
        }
        // The toolbar's own pending bindings run on every pass, whichever flags were set.
        executeBindingsOn(toolbarView);
    }
    /**
     * Runs when any of the seven listeners fires. The model is read once into a local, so the null
     * check and the call use the same reference, and clicks before setModel or after
     * setModel(null) do nothing. Example: a tap on imCopyLink goes through mCallback46 with source
     * id 4 and calls onClickView(view, 7).
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The remaining source-id-to-code pairs for onClickView are 7 to 4, 5 to 0, 3 to 2, 1
            // to 3, 6 to 8 and 2 to 6.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 8);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 7);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.mibenix.probe.ui.mine.InvitationReturnActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickView(callbackArg_0, 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
