// Stand-in name for the app's fragment base: a real androidx.fragment.app.Fragment whose lifecycle
// methods hand on to short-named hooks (I onCreate, J onCreateView, S onStart, Q onResume, P onPause,
// T onStop, K onDestroy, R onSaveInstanceState), with short helpers for the real getters.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class o_2 extends Fragment {
    /**
     * mCalled: a hook that overrides S, Q, P, T or K sets it, as the real method's super call
     * would; only then is the real method called, so a hook that does not set it fails as in the
     * library.
     */
    public boolean O;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        I(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        O = false;
        S();
        if (O) super.onStart();
    }

    @Override
    public void onResume() {
        O = false;
        Q();
        if (O) super.onResume();
    }

    @Override
    public void onPause() {
        O = false;
        P();
        if (O) super.onPause();
    }

    @Override
    public void onStop() {
        O = false;
        T();
        if (O) super.onStop();
    }

    @Override
    public void onDestroy() {
        O = false;
        K();
        if (O) super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        R(outState);
    }

    /** onCreate */
    public void I(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView */
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onStart */
    public void S() {
        O = true;
    }

    /** onResume */
    public void Q() {
        O = true;
    }

    /** onPause */
    public void P() {
        O = true;
    }

    /** onStop */
    public void T() {
        O = true;
    }

    /** onDestroy */
    public void K() {
        O = true;
    }

    /** onSaveInstanceState */
    public void R(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /** getActivity */
    public final r_2 f() {
        return (r_2) getActivity();
    }

    /** requireActivity */
    public final r_2 Z() {
        return (r_2) requireActivity();
    }

    /** requireContext */
    public final Context a0() {
        return requireContext();
    }

    /** getContext */
    public final Context i() {
        return getContext();
    }

    /** getResources */
    public final Resources w() {
        return getResources();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    /** getString */
    public final String A(int resId) {
        return getString(resId);
    }
}
