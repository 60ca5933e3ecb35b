/*
 * Holds final references to the views of the fragment_everything layout (number inputs, image
 * views, rounded containers, RecyclerViews and text labels), so fragment code can reach them
 * without findViewById. The concrete subclass finds these views and passes them to the protected
 * constructor by position, in the alphabetical order in which the fields are declared. Static
 * factories either inflate the layout or bind to an existing view. The non-deprecated forms supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call the base
 * class with R.layout.fragment_everything.
 */
package com.mibenix.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;

public abstract class FragmentEverythingBinding extends ViewDataBinding {
    /**
     * The three EditTexts are the only editable inputs here. This class never reads what is typed
     * into them, so parsing and validation stay with the caller.
     */
    @NonNull
    public final EditText etDecomposeNums;
    @NonNull
    public final EditText etMintNums;
    @NonNull
    public final EditText etSwapNums;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final LinearLayout l1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final RoundLinearLayout llCoins;
    @NonNull
    public final RoundLinearLayout llCoinsDecompose;
    @NonNull
    public final RoundLinearLayout llCoinsSwap;
    @NonNull
    public final LinearLayout llDecompose;
    @NonNull
    public final LinearLayout llMint;
    @NonNull
    public final LinearLayout llSwap;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RoundLinearLayout rl1;
    @NonNull
    public final RoundLinearLayout rl2;
    @NonNull
    public final RoundLinearLayout rl3;
    @NonNull
    public final RoundLinearLayout rlCompound;
    @NonNull
    public final RoundLinearLayout rlElement;
    @NonNull
    public final RoundLinearLayout rlGold;
    @NonNull
    public final RoundLinearLayout rlHistory;
    /**
     * Field names follow the layout ids, so rlRypto and tvDecompostToken must be spelled as they
     * stand. Renaming one breaks every caller until the id in the layout changes too.
     */
    @NonNull
    public final RoundLinearLayout rlRypto;
    @NonNull
    public final RoundLinearLayout rlSand;
    @NonNull
    public final RoundTextView rtDecomposeToken;
    @NonNull
    public final RoundTextView rtSure;
    @NonNull
    public final RoundTextView rtSwapMax;
    @NonNull
    public final RoundTextView rtSwapToken2;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final RecyclerView rvCompound;
    @NonNull
    public final RecyclerView rvCrypto;
    @NonNull
    public final RecyclerView rvElement;
    @NonNull
    public final RecyclerView rvGold;
    @NonNull
    public final RecyclerView rvPopular;
    @NonNull
    public final RecyclerView rvSand;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceSwap;
    @NonNull
    public final TextView tvDecompostToken;
    @NonNull
    public final TextView tvGet;
    /**
     * tvMax is a RoundTextView, not a plain TextView, despite its prefix, so code that needs the
     * rounded view can use it without a cast.
     */
    @NonNull
    public final RoundTextView tvMax;
    @NonNull
    public final TextView tvMintToken;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvStory;
    @NonNull
    public final TextView tvSwapToken;
    @NonNull
    public final TextView tvToAccount;
    @NonNull
    public final TextView tvToName;

    /**
     * The parameter order mirrors the field order, and the subclass relies on it because it passes
     * its casts by position. Many neighbouring parameters share a type, so swapping two of them
     * would still compile and would silently wire the wrong views.
     */
    protected FragmentEverythingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etDecomposeNums, EditText etMintNums, EditText etSwapNums,
            ImageView ivOne, ImageView ivThree, ImageView ivTwo, LinearLayout l1, LinearLayout ll2,
            LinearLayout ll3, RoundLinearLayout llCoins, RoundLinearLayout llCoinsDecompose,
            RoundLinearLayout llCoinsSwap, LinearLayout llDecompose, LinearLayout llMint,
            LinearLayout llSwap, SwipeRefreshLayout refreshLayout, RoundLinearLayout rl1,
            RoundLinearLayout rl2, RoundLinearLayout rl3, RoundLinearLayout rlCompound,
            RoundLinearLayout rlElement, RoundLinearLayout rlGold, RoundLinearLayout rlHistory,
            RoundLinearLayout rlRypto, RoundLinearLayout rlSand, RoundTextView rtDecomposeToken,
            RoundTextView rtSure, RoundTextView rtSwapMax, RoundTextView rtSwapToken2,
            RecyclerView rv1, RecyclerView rv2, RecyclerView rvCompound, RecyclerView rvCrypto,
            RecyclerView rvElement, RecyclerView rvGold, RecyclerView rvPopular,
            RecyclerView rvSand, TextView tvBalance, TextView tvBalanceSwap,
            TextView tvDecompostToken, TextView tvGet, RoundTextView tvMax, TextView tvMintToken,
            TextView tvRate, TextView tvStory, TextView tvSwapToken, TextView tvToAccount,
            TextView tvToName) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // fragment_everything subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDecomposeNums = etDecomposeNums;
        this.etMintNums = etMintNums;
        this.etSwapNums = etSwapNums;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.l1 = l1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llCoins = llCoins;
        this.llCoinsDecompose = llCoinsDecompose;
        this.llCoinsSwap = llCoinsSwap;
        this.llDecompose = llDecompose;
        this.llMint = llMint;
        this.llSwap = llSwap;
        this.refreshLayout = refreshLayout;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlCompound = rlCompound;
        this.rlElement = rlElement;
        this.rlGold = rlGold;
        this.rlHistory = rlHistory;
        this.rlRypto = rlRypto;
        this.rlSand = rlSand;
        this.rtDecomposeToken = rtDecomposeToken;
        this.rtSure = rtSure;
        this.rtSwapMax = rtSwapMax;
        this.rtSwapToken2 = rtSwapToken2;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rvCompound = rvCompound;
        this.rvCrypto = rvCrypto;
        this.rvElement = rvElement;
        this.rvGold = rvGold;
        this.rvPopular = rvPopular;
        this.rvSand = rvSand;
        this.tvBalance = tvBalance;
        this.tvBalanceSwap = tvBalanceSwap;
        this.tvDecompostToken = tvDecompostToken;
        this.tvGet = tvGet;
        this.tvMax = tvMax;
        this.tvMintToken = tvMintToken;
        this.tvRate = tvRate;
        this.tvStory = tvStory;
        this.tvSwapToken = tvSwapToken;
        this.tvToAccount = tvToAccount;
        this.tvToName = tvToName;
    }

    /**
     * Use when the view tree already exists, for example in a fragment's onViewCreated. The view
     * must come from fragment_everything.
     */
    public static FragmentEverythingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the layout is inflated into root. When it is false, root only
     * supplies layout parameters and the caller adds the returned binding's root view itself.
     */
    @NonNull
    public static FragmentEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentEverythingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEverythingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks up the binding class by the layout id. Passing another layout's id here would
        // yield a different class and fail the cast.
        return (FragmentEverythingBinding)bind(component, view, R.layout.fragment_everything);
    }

    @Deprecated
    @NonNull
    public static FragmentEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base type. The cast holds because the layout id selects the
        // fragment_everything binding class.
        return (FragmentEverythingBinding)inflateInternal(inflater, R.layout.fragment_everything, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEverythingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return (FragmentEverythingBinding)inflateInternal(inflater, R.layout.fragment_everything, null, false, component);
    }
}
