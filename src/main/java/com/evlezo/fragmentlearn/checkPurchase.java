/*
 * Works out whether the one-time product "second_product" is owned through Google Play Billing and
 * reports the answer to SharedPreferences "data" under "purchased" and to the value callback. The
 * constructor does nothing when that flag is already true; otherwise it builds and connects a
 * BillingClient, and on a successful connection queries product details. A successful details
 * query leads to a purchases query that looks for the product in PURCHASED state, and applyvalue
 * stores and reports the result. Every step completes in a billing callback, so the answer arrives
 * after the constructor returns, not during it.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Implements PurchasesUpdatedListener because the builder needs a listener; onPurchasesUpdated
 * does nothing here.
 */
public class checkPurchase implements PurchasesUpdatedListener {
   value mvalue;
   Context context;
   Activity activity;
    BillingClient billingClient;
   AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    public checkPurchase(Context context, Activity activity, value mvalue){
     this.context=context;
     this.activity=activity;
     this.mvalue=mvalue;
        SharedPreferences sh=context.getSharedPreferences("data",Context.MODE_PRIVATE);
        // When the stored flag is already true, billingClient stays null and setPurchased is not
        // called from this class.
        if( !sh.getBoolean("purchased",false)) {
            setupBillingclient();
        }
    }
    private void setupBillingclient(){
        billingClient= BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous: product loading starts only on an OK setup result, and a
        // disconnect does nothing, with no reconnect attempt.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    loadproducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });


        // Whatever code the acknowledgement returns, the listener reruns loadproducts, so the
        // stored flag is refreshed afterwards.
        acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK||
                        billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                        ||billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_NOT_OWNED){
                     }else{
                     }
                loadproducts();
            }
        };
    }
    private void loadproducts(){
        // Asks for details of the single INAPP product "second_product".
        QueryProductDetailsParams queryProductDetailsParams=QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("second_product")

                                        .setProductType(BillingClient.ProductType.INAPP)

                                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // OK passes the list on, ERROR stops without storing anything, and any other code
                // passes null so false is stored.
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    loadproducttoviewNew(productDetailsList);
                }else if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.ERROR){
                }
                else{
                    loadproducttoviewNew(null);
                }
            }
        });


    }
    private void loadproducttoviewNew(List<ProductDetails> productsList){
  // A one-element array lets the anonymous purchases listener set the result from inside its
  // callback.
  boolean[] purchased = {false};

       if(productsList!=null){


           billingClient.queryPurchasesAsync(
               QueryPurchasesParams.newBuilder()
                       .setProductType(BillingClient.ProductType.INAPP)
                       .build(),
               new PurchasesResponseListener() {
                   @Override
                   public void onQueryPurchasesResponse(
                           @NonNull BillingResult billingResult,
                           @NonNull List<Purchase> purchases) {
                       for (int k = 0; k < purchases.size(); k++) {
                           // Only the first product id of each purchase is checked, and PENDING
                           // purchases do not count. Example: a purchase of ["second_product"] in
                           // PENDING state leaves the result false.
                           if (purchases.get(k).getProducts().get(0).equals("second_product")
                                   && purchases.get(k).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                               purchased[0] =true;
                               break;
                           }

                       }

                    // applyvalue runs whatever code the purchases query returned, so an empty
                    // purchase list stores false.
                    applyvalue(purchased[0]);
                   }
               }
       );




    }else{
           purchased[0] =false;

            applyvalue(purchased[0]);
       }


    }
    /**
     * Writes the flag to SharedPreferences with apply, whose on-disk write is asynchronous while
     * later reads already see the new value, then tells the callback.
     */
    private void applyvalue(boolean purchased){
        SharedPreferences sh=context.getSharedPreferences("data",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=sh.edit();
        edit.putBoolean("purchased",purchased);
edit.apply();
mvalue.setPurchased(purchased);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

    }


    public interface value{
         void setPurchased(boolean valuesetted);
    }
}
