/*
 * saveInvoice declares BaseResultEntity, so NetFactory's converter hands back the whole envelope
 * without checking its code. The caller must read the code itself.
 */
package app.zalletix.remote;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseResultEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The server's endpoints reached through NetFactory.SERVICE_API_2. */
public interface ServiceApi2 {

    @POST("invoice/save")
    Observable<BaseResultEntity<String>> saveInvoice(@Body Map<String, Object> params);
}
