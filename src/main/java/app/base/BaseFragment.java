/*
 * Base class for fragments that inflate a layout chosen by the subclass, bind it with ButterKnife,
 * then run the setup hooks in a fixed order: initViews, setListeners, loadData.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * Static, and set in onCreate by every fragment created, so it holds the context of whichever
     * fragment was created most recently.
     */
    public static Context appContext;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        setListeners();
        loadData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getContext();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public abstract void setListeners();

    public abstract void loadData();
}
