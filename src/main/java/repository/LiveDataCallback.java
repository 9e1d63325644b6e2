package repository;

import androidx.lifecycle.MutableLiveData;

import app.data.api.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an enqueued call's answer to a LiveData as a Resource: SUCCESS with the body, ERROR with the HTTP
 * message or the failure's.
 */
public class LiveDataCallback<T> implements Callback<T> {

    public final MutableLiveData liveData;

    public LiveDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.postValue(response.isSuccessful() && response.body() != null
                ? Resource.success(response.body()) : Resource.error(response.message()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<T> call, Throwable error) {
        liveData.postValue(Resource.error(error.getMessage()));
    }
}
