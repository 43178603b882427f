/*
 * Gives the UI the in-app product codes for a user by passing the user id and category to a
 * PaymentRepository built in the constructor and returning its LiveData.
 */
package com.dorvetix.targettracker.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dorvetix.targettracker.repository.PaymentRepository;

public class PaymentViewModel extends AndroidViewModel {
    private PaymentRepository paymentRepo;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
        this.paymentRepo = new PaymentRepository();
    }


    public LiveData<String> getProdCodes(int userId, String userCat) {
        return this.paymentRepo.getProductCodeForInApp(userId, userCat);
    }
}
