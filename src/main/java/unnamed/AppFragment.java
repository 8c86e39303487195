package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rallemex.codebase.presenter.BasePresenter;

/**
 * Base fragment of the codebase: injects, inflates and binds its layout, attaches the presenter
 * while the view exists, then lets the subclass set up its views and load its data.
 */
public abstract class AppFragment extends Fragment implements BaseView {

    private Unbinder unbinder;

    /** The layout inflated as this fragment's view. */
    public abstract int getLayoutId();

    /** The presenter attached while the view exists, or null for a fragment without one. */
    public abstract BasePresenter getPresenter();

    /** Injects this fragment's members; runs in onCreate, when the host activity is known. */
    public abstract void injectDependencies();

    /** Sets up the bound views; runs after the presenter is attached. */
    public abstract void onInitViews();

    /** Starts loading the screen's data; runs after onInitViews. */
    public abstract void loadInitialData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        injectDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        if (getPresenter() != null) getPresenter().attachView(this);

        onInitViews();
        loadInitialData();
    }

    @Override
    public void onDestroyView() {
        if (getPresenter() != null) getPresenter().detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.showMessage(requireContext(), message, null, null);
    }
}
