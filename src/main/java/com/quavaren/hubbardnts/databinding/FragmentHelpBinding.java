/*
 * Declares final handles to the thirteen views of the fragment_help layout, plus a bindable
 * HelpViewModel variable. The views are six text views, four edit fields, a button, a linear
 * container and an image. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_help, and uses DataBindingUtil's default component when none is given.
 * setViewModel is abstract, so the binding logic and the writes to mViewModel belong to a
 * subclass. getViewModel only returns the stored value.
 */
package com.quavaren.hubbardnts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbardnts.HelpViewModel;
import com.quavaren.hubbardnts.R;

@SuppressWarnings("unused")
public abstract class FragmentHelpBinding extends ViewDataBinding {

    @NonNull
    public final TextView helpDescription;

    /**
     * Edit fields give direct access to what the user typed. Nothing in this class copies their
     * text into the view model.
     */
    @NonNull
    public final EditText helpEmailAddress;

    @NonNull
    public final EditText helpFirstName;

    @NonNull
    public final LinearLayout helpItemContainer;

    @NonNull
    public final EditText helpLastName;

    @NonNull
    public final TextView helpMoreHelpButton;

    @NonNull
    public final TextView helpNotForEurope;

    @NonNull
    public final EditText helpQuestion;

    @NonNull
    public final TextView helpQuestionLabel;

    @NonNull
    public final Button helpSubmitButton;

    @NonNull
    public final TextView helpTitle;

    @NonNull
    public final TextView helpVersion;

    @NonNull
    public final ImageView imageHelpDivider;

    /**
     * Null until a subclass setter stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected HelpViewModel mViewModel;

    /**
     * Each parameter is assigned to the field in the same position, so callers must pass views in
     * exactly this order. Swapping two arguments of the same type would still compile but bind the
     * wrong view. For example, swapping helpFirstName and helpLastName, both EditText, would put
     * each name field in the other's slot.
     */
    protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView helpDescription, EditText helpEmailAddress, EditText helpFirstName, LinearLayout helpItemContainer, EditText helpLastName,
                                  TextView helpMoreHelpButton, TextView helpNotForEurope, EditText helpQuestion, TextView helpQuestionLabel,
                                  Button helpSubmitButton, TextView helpTitle, TextView helpVersion, ImageView imageHelpDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpDescription = helpDescription;
        this.helpEmailAddress = helpEmailAddress;
        this.helpFirstName = helpFirstName;
        this.helpItemContainer = helpItemContainer;
        this.helpLastName = helpLastName;
        this.helpMoreHelpButton = helpMoreHelpButton;
        this.helpNotForEurope = helpNotForEurope;
        this.helpQuestion = helpQuestion;
        this.helpQuestionLabel = helpQuestionLabel;
        this.helpSubmitButton = helpSubmitButton;
        this.helpTitle = helpTitle;
        this.helpVersion = helpVersion;
        this.imageHelpDivider = imageHelpDivider;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so custom binding adapters come from
        // whatever component was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only shapes
        // the layout parameters.
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With no parent and no attachment, the caller must place the returned root in a container
        // itself.
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }

    public static FragmentHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on fragment_help mapping to a FragmentHelpBinding subclass, so the view
        // must come from that layout.
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
