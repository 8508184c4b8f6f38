/*
 * One Retrofit instance serves both interfaces, so every call shares the base URL, the token
 * header, the envelope converter and the threading. For each method, Retrofit first asks
 * MainThreadCallAdapterFactory for an adapter. That adapter's responseType, the type inside
 * Observable, is what EnvelopeConverterFactory then receives. The converter parses, checks and
 * unwraps the envelope, and the adapter subscribes on io and delivers on the main thread.
 */
package app.zalletix.remote;

import app.zalletix.common.Constants;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseResultEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The server's API. Calls run on the io scheduler and answer on the main thread. A method that
 * returns {@code Observable<BaseResultEntity<X>>} gets the whole envelope; any other gets its data,
 * and a code other than "0" arrives as an {@link ApiException}.
 */
public class NetFactory {
    /**
     * The interceptor runs for each request, so Constants.getToken() is read each time and a
     * changed token is used from the next call on.
     */
    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(Constants.SERVER)
            .client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", Constants.getToken()).build()))
                    .build())
            .addConverterFactory(new EnvelopeConverterFactory())
            .addCallAdapterFactory(new MainThreadCallAdapterFactory())
            .build();

    public static final ServiceApi SERVICE_API = RETROFIT.create(ServiceApi.class);
    public static final ServiceApi2 SERVICE_API_2 = RETROFIT.create(ServiceApi2.class);

    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();
        private final GsonConverterFactory requests = GsonConverterFactory.create(gson);

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // whole is true only when the declared type is BaseResultEntity<...>, as in
            // ServiceApi2.saveInvoice. For getByPhone the type is Boolean, so the body is parsed
            // as BaseResultEntity<Boolean>.
            boolean whole = type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseResultEntity.class;
            Type envelopeType = whole ? type : TypeToken.getParameterized(BaseResultEntity.class, type).getType();
            @SuppressWarnings("unchecked")
            TypeAdapter<BaseResultEntity<?>> adapter = (TypeAdapter<BaseResultEntity<?>>) gson.getAdapter(TypeToken.get(envelopeType));
            return body -> {
                try {
                    BaseResultEntity<?> envelope = adapter.fromJson(body.charStream());
                    if (whole) {
                        return envelope;
                    }
                    // Only the exact string "0" passes, so a missing code also becomes an
                    // ApiException.
                    if (!"0".equals(envelope.getCode())) {
                        // Thrown inside the converter, the exception fails the call, so it reaches
                        // the subscriber's error path instead of onNext.
                        throw new ApiException(envelope.getCode(), envelope.getMsg());
                    }
                    return envelope.getData();
                } finally {
                    // The body is closed on success, on an ApiException and on a parse error
                    // alike.
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies go through plain Gson with the same instance, so @Body objects and
            // maps are sent without any envelope.
            return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    private static class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * createWithScheduler makes each call subscribe on Schedulers.io().
         */
        private final RxJavaCallAdapterFactory io = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // The io adapter is built first, and the wrapper below only delegates to it.
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<?>> adapter = (CallAdapter<Object, Observable<?>>) io.get(returnType, annotations, retrofit);
            return new CallAdapter<Object, Observable<?>>() {
                @Override
                public Type responseType() {
                    // Delegating here means the converter receives the type inside Observable.
                    return adapter.responseType();
                }

                @Override
                public Observable<?> adapt(retrofit2.Call<Object> call) {
                    // observeOn is added after the io adapter. The network work stays on io, while
                    // every emission, success or error, reaches subscribers on the main thread.
                    return adapter.adapt(call).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }
}
