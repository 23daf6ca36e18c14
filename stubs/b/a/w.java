package b.a;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Stand-in for RxJava 2's Single under the name the code calls: it hands on to a Single. Its
 * factory a is the Retrofit call adapter that makes a w from a call.
 */
public class w<T> extends Single<T> {

  private final SingleSource<T> source;

  w(SingleSource<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(observer);
  }

  public static final class a extends CallAdapter.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      if (getRawType(returnType) != w.class) {
        return null;
      }
      Type single = TypeToken.getParameterized(Single.class,
          getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
      CallAdapter<Object, Single<Object>> adapter = (CallAdapter<Object, Single<Object>>)
          RxJava2CallAdapterFactory.create().get(single, annotations, retrofit);
      return new CallAdapter<Object, w<Object>>() {
        @Override
        public Type responseType() {
          return adapter.responseType();
        }

        @Override
        public w<Object> adapt(Call<Object> call) {
          return new w<>(adapter.adapt(call));
        }
      };
    }
  }
}
