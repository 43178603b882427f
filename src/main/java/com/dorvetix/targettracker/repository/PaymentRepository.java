/*
 * Wraps the backend's per-user product-code route in LiveData. The constructor builds one Retrofit
 * service from ApiClient. Each call of getProductCodeForInApp then enqueues a request and returns
 * a new LiveData that later holds the response body, or null.
 */
package com.dorvetix.targettracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRepository {
    private ApiInterface apiInterface;

    public PaymentRepository() {
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * The raw body of product/user/{userId}/deviceType/{userCat}, a JSON envelope whose
     * value.value lists the product codes; null when the call fails.
     */
    public LiveData<String> getProductCodeForInApp(int userId, String userCat) {
        MutableLiveData<String> productCodeData = new MutableLiveData<>();
        apiInterface.getProductCodePerUser(userId, userCat).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for a non-2xx reply, so an HTTP error also posts null
                // here.
                productCodeData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                productCodeData.postValue(null);
            }
        });
        // This is returned before the request completes; observers get the value only once it is
        // posted.
        return productCodeData;
    }
}
