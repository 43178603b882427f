/*
 * Exposes image operations to the UI layer. Each public method passes its arguments straight to
 * one ImageRepository and returns that repository's LiveData unchanged, so observers get results
 * whenever the repository posts them.
 */
package com.dorvetix.targettracker.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dorvetix.targettracker.repository.ImageRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ImageViewModel extends AndroidViewModel {
    /**
     * Created once per view model instance, so every call below shares the same repository.
     */
    private ImageRepository imageRepo;


    public ImageViewModel(@NonNull Application application) {
        super(application);
        this.imageRepo = new ImageRepository();
    }


    public LiveData<String> getImageSasTokenData() {
        return this.imageRepo.getSasToken();
    }

    /**
     * Uses the raw ResponseModel type, so callers must cast whatever getData() returns.
     */
    public LiveData<ResponseModel> getImageFileInfo(String imgUrl) {
        return this.imageRepo.getImageFromUrl(imgUrl);
    }

    public LiveData<String> getImageUrlForUpload(String imgPath) {
        return this.imageRepo.getImgUploadUrl(imgPath);
    }

    public LiveData<ResponseModel> uploadImage(HashMap<String, String> headers, String uploadUrl, RequestBody requestBody) {
        return this.imageRepo.uploadImageByUrl(headers, uploadUrl, requestBody);
    }
}
