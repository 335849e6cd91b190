package dratenia.app.com.contract.base;

/**
 * Holds the attached view. M names the presenter's main bean and is not used here.
 */
public class BasePresenter<V extends IView, M> implements IPresenter<V> {
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Null before attachView and after detachView.
     */
    public V getView() {
        return view;
    }
}
