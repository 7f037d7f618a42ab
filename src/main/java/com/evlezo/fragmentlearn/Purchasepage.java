/*
 * Shows a single in-app product and whether it is owned, and lets the user buy it through the
 * Google Play Billing library. Each resume builds a new BillingClient and connects it. A
 * successful connection queries the product details, then the owned purchases, and the result
 * toggles between the buy button and the porc layout. A completed purchase comes back through
 * onPurchasesUpdated and is acknowledged, and the acknowledgement queries everything again. The
 * owned flag is kept in the "data" SharedPreferences under "purchased", so onCreate starts from
 * the last stored result.
 */
package com.evlezo.fragmentlearn;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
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

public class Purchasepage extends AppCompatActivity implements PurchasesUpdatedListener {
    BillingClient billingClient;
    Button button;
    LinearLayout porcLayout;
    SharedPreferences sharedPreferences;
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    /**
     * Mirrors the "purchased" preference. It is read in onCreate, can be set to true by the
     * purchase query, and is written back by editshare.
     */
    boolean purchased=false;
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_purchasepage);
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Dark status-bar icons so they stay visible on the white status bar set next.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(Color.WHITE);
        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        purchased=sharedPreferences.getBoolean("purchased",false);
        button=findViewById(R.id.buy);
        porcLayout=findViewById(R.id.porc);
        CardView imageView=findViewById(R.id.eri);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The eri card works as this page's back control.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume so the immersive, bar-hiding flags are applied again each time the
        // activity returns to the foreground.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            // The cutout field only exists from API 28 (P). SHORT_EDGES lets content extend into a
            // notch on the short edges of the screen.
            getWindow().getAttributes().layoutInDisplayCutoutMode= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        settext();
        // Builds and connects a new BillingClient on every resume, so price and ownership are read
        // again whenever the page is shown.
        setupBillingclient();
    }

    private void settext() {
        TextView t1=findViewById(R.id.t1);
        TextView t2=findViewById(R.id.t2);
        TextView price=findViewById(R.id.price);
        TextView p1=findViewById(R.id.p1);
        TextView p2=findViewById(R.id.p2);
        TextView p3=findViewById(R.id.p3);
        TextView p31=findViewById(R.id.p31);
        TextView p4=findViewById(R.id.p4);
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The value is the display height in pixels, whatever the variable name says, so every
        // text size scales with screen height.
        int width= displayMetrics.heightPixels;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these are raw pixels. Integer division
        // truncates first: a 2400 px tall display gives 85 px here, 66 px for t2, 184 px for price
        // and 54 px for each p row.
        t1.setTextSize(0,width/28);
        t2.setTextSize(0,width/36);
        price.setTextSize(0,width/13);
        p1.setTextSize(0,width/44);
        p2.setTextSize(0,width/44);
        p3.setTextSize(0,width/44);
        p31.setTextSize(0,width/44);
        p4.setTextSize(0,width/44);
    }

    private void setupBillingclient() {
        // The activity registers itself as the PurchasesUpdatedListener, so the outcome of
        // launchBillingFlow arrives in onPurchasesUpdated.
        billingClient=BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup goes on to the product query. ERROR shows a toast, and any
                // other code is ignored silently.
                if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){
                    loadproducts();
                }
                else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.ERROR){
                    Toast.makeText(Purchasepage.this, "Oops! Error occurred. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };

        billingClient.startConnection(billingClientStateListener);
        // Once a purchase is acknowledged, the products and purchases are queried again so the
        // view switches to the owned state. This listener must exist before handlePurchase runs,
        // which holds because it is set on every resume.
        acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    loadproducts();
            }
        };
    }


    private void loadproducts() {
        // Requests details for exactly one in-app product id, "second_product". The rest of the
        // page reads only index 0 of the returned list.
        QueryProductDetailsParams queryProductDetailsParams=
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("second_product")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()
                                )
                        )
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                                // OK passes the list on and ERROR shows a toast. Any other code
                                // passes null, which loadproducttoviewNew treats as nothing to
                                // display, so the view keeps its current state.
                                if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){
                                    loadproducttoviewNew(productDetailsList);
                                }
                                else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.ERROR){
                                    errormethod();
                                }
                                else {
                                    loadproducttoviewNew(null);
                                }
                    }
                });

    }

    private void errormethod() {
        Toast.makeText(Purchasepage.this, "Oops! Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
    }

    /**
     * With product details in hand, it starts an async query of the owned in-app purchases to pick
     * the button or the porc layout. In the same call it fills the price and wires the buy button
     * from the first product entry.
     */
    private void loadproducttoviewNew(final List<ProductDetails> productDetailsList) {
        if (productDetailsList!=null){
            if (productDetailsList!=null){
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                // The purchase result arrives later, and the view updates inside it are posted
                // with runOnUiThread.
                billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> itemslist) {
                                        Purchasepage.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The loop can only set purchased to true, never
                                                // back to false. A true value loaded from
                                                // preferences therefore stays true even when no
                                                // matching purchase is returned. A match needs the
                                                // first product id to equal "second_product" and the
                                                // state to be PURCHASED, so a PENDING purchase does
                                                // not count.
                                                for (int i=0;i<itemslist.size();i++){
                                                    if (itemslist.get(i).getProducts().get(0).equals("second_product")
                                                            && itemslist.get(i).getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                                                        purchased=true;
                                                        break;
                                                    }
                                                }
                                                if (purchased){
                                                    button.setVisibility(View.GONE);
                                                    porcLayout.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    button.setVisibility(View.VISIBLE);
                                                    porcLayout.setVisibility(View.GONE);
                                                }
                                                // Stores the outcome so the next onCreate starts
                                                // from it.
                                                editshare();
                                            }
                                        });
                                    }
                                });

            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        purchased=false;
                        if (purchased){
                            button.setVisibility(View.GONE);
                            porcLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            button.setVisibility(View.VISIBLE);
                            porcLayout.setVisibility(View.GONE);
                        }
                        editshare();

                    }
                });

            }
            TextView textView=findViewById(R.id.price);
            // Shows the one-time offer's formatted price, which the Billing library returns
            // already localized.
            textView.setText(productDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
            // The listener captures this call's product list. A later query replaces the listener
            // with one holding the newer details.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        ImmutableList productDetailsParamsList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList.get(0))
                                        .build());
                        launchpurchaseflow(productDetailsParamsList);
                }
            });
        }
    }
    private void editshare() {
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("purchased",purchased);
        editor.apply();
    }
    /**
     * Opens Play's purchase sheet. The result of the purchase is delivered asynchronously to
     * onPurchasesUpdated, not through the returned BillingResult.
     */
    private void launchpurchaseflow(ImmutableList list) {
        BillingFlowParams billingFlowParams=BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(list)
                .build();
        BillingResult billingResult=billingClient.launchBillingFlow(this,billingFlowParams);
        int responsecode=billingResult.getResponseCode();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // An OK result with a list hands each purchase to handlePurchase. An OK result with a null
        // list falls through to the error toast, and a user cancel shows nothing.
        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK&&list!=null) {
            for (Purchase i:list){
                handlePurchase(i);
            }
        }
        else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.USER_CANCELED){
        }
        else {
            Toast.makeText(this, "Oops! Error occured. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
    private void handlePurchase(Purchase purchase){
        // Only PURCHASED, not-yet-acknowledged purchases are acknowledged. Success is reported to
        // acknowledgePurchaseResponseListener, which reloads the products and flips the view.
        if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgepurchaseparams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgepurchaseparams, acknowledgePurchaseResponseListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the connection of the client built on the most recent resume, since the field holds
        // only the latest one.
        billingClient.endConnection();
        super.onDestroy();
    }
}
