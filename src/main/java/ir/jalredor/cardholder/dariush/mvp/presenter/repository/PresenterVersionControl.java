/*
 * Carries a version-control request from a screen to RemoteConnect and returns the outcome to that
 * screen. The screen must call initVersionControl before sendRequestVersionControl, because the
 * success, error and fail methods read the stored view directly with no null check.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.repository;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVersionControl;
import ir.jalredor.cardholder.dariush.mvp.presenter.remote.RemoteConnect;

import retrofit2.Call;

public class PresenterVersionControl implements IFVersionControl.PresenterVersionControl {

    /**
     * Eager singleton; every getInstance call returns this same object.
     */
    private static final PresenterVersionControl ourInstance = new PresenterVersionControl();

    public static PresenterVersionControl getInstance() {
        return ourInstance;
    }

    private PresenterVersionControl() {
    }

    /**
     * Only the most recently registered view gets results.
     */
    private IFVersionControl.ViewVersionControl viewVersionControl;

    @Override
    public void initVersionControl(IFVersionControl.ViewVersionControl viewVersionControl) {
        this.viewVersionControl = viewVersionControl;
    }

    @Override
    public void sendRequestVersionControl(Call<ResponseVersionControl> call) {
        // This presenter travels with the call so that outcomes can come back through the three
        // methods below.
        RemoteConnect.getInstance().sendRequestVersionControl(call, this);
    }

    @Override
    public void successVersionControl(ResponseVersionControl responseVersionControl) {
        viewVersionControl.successVersionControl(responseVersionControl);
    }

    @Override
    public void errorVersionControl(ErrorModel errorModel) {
        viewVersionControl.errorVersionControl(errorModel);
    }

    @Override
    public void failVersionControl() {
        viewVersionControl.failVersionControl();
    }
}
