package com.dorvetix.targettracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.viewModel.ResponseModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the image routes of the backend and of the signed blob URLs. Every call returns a new
 * LiveData that receives one value when the answer arrives.
 */
public class ImageRepository {
    private ApiInterface apiInterface;

    public ImageRepository() {
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * The raw body, a JSON envelope whose "value" is the read token; null when the call fails or
     * the server answers with an error.
     */
    public LiveData<String> getSasToken() {
        MutableLiveData<String> tokenData = new MutableLiveData<>();
        apiInterface.getImageReadToken().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                tokenData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                tokenData.postValue(null);
            }
        });
        return tokenData;
    }

    /**
     * The raw body, a JSON envelope whose "value" is the signed upload URL for imgPath; null when
     * the call fails.
     */
    public LiveData<String> getImgUploadUrl(String imgPath) {
        MutableLiveData<String> uploadUrlData = new MutableLiveData<>();
        apiInterface.getImageUploadUrlToken(imgPath).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                uploadUrlData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                uploadUrlData.postValue(null);
            }
        });
        return uploadUrlData;
    }

    /**
     * PUTs the image to the signed URL. The model carries the HTTP status (201 when the blob is
     * written); a call that never reached the server carries 0.
     */
    public LiveData<ResponseModel> uploadImageByUrl(HashMap<String, String> headers, String uploadUrl, RequestBody requestBody) {
        MutableLiveData<ResponseModel> uploadData = new MutableLiveData<>();
        apiInterface.uploadImageByUrl(headers, uploadUrl, requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    uploadData.postValue(ResponseModel.success(response.body(), response.code(), response.message()));
                } else {
                    uploadData.postValue(ResponseModel.error(response.message(), response.code(), null));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                uploadData.postValue(ResponseModel.error(t.getMessage(), 0, null));
            }
        });
        return uploadData;
    }

    /**
     * Reads the image at imgUrl. The model's data is the Retrofit Response itself, whose body
     * holds the image bytes; its code is the HTTP status (403 when the token has expired).
     */
    public LiveData<ResponseModel> getImageFromUrl(String imgUrl) {
        MutableLiveData<ResponseModel> imageData = new MutableLiveData<>();
        apiInterface.getImageByUrl(imgUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    imageData.postValue(ResponseModel.success(response, response.code(), response.message()));
                } else {
                    imageData.postValue(ResponseModel.error(response.message(), response.code(), response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                imageData.postValue(ResponseModel.error(t.getMessage(), 0, null));
            }
        });
        return imageData;
    }
}
