/*
 * Presenter and view of one installment-info request. The presenter receives its view and the
 * Retrofit Call, and both sides expose success, error and fail for the reply.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.iface;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.ResponseInstallmentInfo;

import retrofit2.Call;

/**
 * Contract for the installment info request.
 */
public interface IFInstallmentInfo {

    interface PresenterInstallmentInfo {
        void initInstallmentInfo(ViewInstallmentInfo viewInstallmentInfo);

        void sendRequestInstallmentInfo(Call<ResponseInstallmentInfo> callInstallmentInfo);

        void successInstallmentInfo(ResponseInstallmentInfo response);

        void errorInstallmentInfo(ErrorModel error);

        void failInstallmentInfo();

    }

    /**
     * Its three methods match the presenter's by name and argument, so one object can route each
     * outcome with a single call.
     */
    interface ViewInstallmentInfo {

        void successInstallmentInfo(ResponseInstallmentInfo response);

        void errorInstallmentInfo(ErrorModel error);

        void failInstallmentInfo();
    }
}
