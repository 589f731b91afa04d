/*
 * Checks the rules the network callback applies to each answer. An invalid token fails with
 * TOKEN_FAILED, shows a toast and sends the user to login. A success code without data fails as
 * EMPTY. Any other code fails with that code and shows the server's message. An HTTP 500 fails
 * with its status but shows none of the body. A request asking for retries ends with the last
 * failed answer rather than an exception.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galraren.www.model.UserModel;
import com.galraren.www.network.ApiServiceFactory;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.BaseResponse;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.HttpErrorCode;
import com.galraren.www.ui.activity.SelectLoginWayActivity;
import com.galraren.www.util.SaveInfoToSPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The answer rules every job rests on (network/response). */
public class ResponseRulesTest extends AppTestBase {

    /** Records what the app's callback hands on. */
    static class Recorder<T> extends DisposableCallBack<T> {
        /**
         * Set only by the success callback; null means no success was delivered.
         */
        T success;
        /**
         * Set by the failure callback; tests reset it to null before a call, so a later null
         * proves that call did not fail.
         */
        String failedCode;

        @Override
        protected void onSafeSuccess(T model) {
            success = model;
        }

        @Override
        protected void onSafeFailed(String code, String msg) {
            failedCode = code;
        }
    }

    @Test
    public void anExpiredTokenShowsTheMessageAndSendsTheUserToLogIn() {
        // A token the server cannot accept sets off the expired-token path.
        SaveInfoToSPUtil.saveUserToken("not-a-token");
        Recorder<UserModel> recorder = new Recorder<>();
        MainRepository.getInstance().getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribeWith(recorder);
        waitFor(() -> recorder.failedCode != null);
        assertEquals(HttpErrorCode.TOKEN_FAILED, recorder.failedCode);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectLoginWayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void successNeedsTheSuccessCodeAndData() {
        Recorder<String> recorder = new Recorder<>();
        BaseResponse<String> answer = new BaseResponse<>();
        answer.errorCode = HttpErrorCode.SUCCESS;
        recorder.onSuccess(answer);
        // Data is null here, so even the success code counts as a failure with EMPTY, and nothing
        // is recorded as success.
        assertEquals(HttpErrorCode.EMPTY, recorder.failedCode);
        assertNull(recorder.success);

        answer.data = "true";
        recorder.failedCode = null;
        recorder.onSuccess(answer);
        assertEquals("true", recorder.success);
        assertNull(recorder.failedCode);

        answer.errorCode = "400";
        answer.errorMsg = "验证码错误";
        recorder.onSuccess(answer);
        assertEquals("400", recorder.failedCode);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorKeepsItsDetailFromTheUser() {
        Recorder<String> recorder = new Recorder<>();
        recorder.onError(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.get("text/plain"), "stack trace"))));
        assertEquals("500", recorder.failedCode);
        // The plain-text body never reaches the user; the latest toast text is empty.
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestAskingForRetriesGetsItsLastFailedAnswer() throws IOException {
        // An unknown path answers 404, so the final answer after the retries is still 404.
        Request request = new Request.Builder().url(api.baseUrl() + "no/such/path").header("retry_max_num", "2").build();
        try (okhttp3.Response answer = ApiServiceFactory.getOkHttpClient().newCall(request).execute()) {
            assertEquals(404, answer.code());
        }
    }
}
