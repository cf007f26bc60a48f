package com.lannebex.apps.activitys

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.ChannelInfo
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingDialog
import common.OrderCallback
import common.OrderCreatorFactory
import com.lannebex.apps.model.CreateOrderReq
import com.lannebex.apps.model.OrderResult
import com.lannebex.apps.model.ShopOrder

class PayActivity : AppCompatActivity() {

    companion object {
        const val MESSAGE_KEY = "message_key"
        const val SHOP_ID_KEY = "shop_id_key"
        const val GOOGLE_SHOP_ID_KEY = "google_shop_id_key"
        const val USER_INFO_KEY = "user_info_key"
    }

    lateinit var callback: OrderCallback<OrderResult>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channel = ChannelInfo.channel
        // On the "googlePlay" channel, creator 5 and order type 3 are used; on any other channel,
        // creator 3 and type 2.
        val googlePlay = "googlePlay" == channel
        val orderCreator = OrderCreatorFactory
            .create(if (googlePlay) 5 else 3)
        // The result code is 200 with user info after verification, 201 on finish or error code 7,
        // and 202 with a message on other errors.
        callback = object : OrderCallback<OrderResult> {
            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                if (progress == 100) {
                    LoadingDialog.show(this@PayActivity)
                }
            }

            override fun onFinished(result: Int) {
                super.onFinished(result)
                LoadingDialog.dismiss()
                setResult(201)
                finish()
            }

            override fun onError(code: Int, msg: String?, result: Int) {
                super.onError(code, msg, result)
                LoadingDialog.dismiss()
                // Error code 7 returns 201 with no message, the same as onFinished.
                if (code == 7) {
                    setResult(201)
                    finish()
                } else {
                    val intent = Intent()
                    intent.putExtra(MESSAGE_KEY, msg)
                    setResult(202, intent)
                    finish()
                }
            }

            override fun onResult(result: OrderResult?) {
                super.onResult(result)
                // A null result is ignored and the loading dialog stays as it is.
                result ?: return
                // A created order is submitted with this same callback, so its outcome comes back
                // through these methods.
                if (result is OrderResult.CreateOrderResult) {
                    orderCreator.submit(
                        this@PayActivity,
                        result,
                        callback
                    )
                } else if (result is OrderResult.VerifyOrderResult) {
                    LoadingDialog.dismiss()
                    val intent = Intent()
                    intent.putExtra(USER_INFO_KEY, result.orderRes?.user)
                    setResult(200, intent)
                    finish()
                }
            }
        }
        // A missing shop id becomes -1, and googleShopId may be null.
        val shopId = intent.getIntExtra(SHOP_ID_KEY, -1)
        val googleShopId = intent.getStringExtra(GOOGLE_SHOP_ID_KEY)
        val type = if (!googlePlay) {
            2
        } else {
            3
        }
        val orderReq = CreateOrderReq(
            ShopOrder(type, shopId, googleShopId)
        )
        orderCreator.createOrder(this, orderReq, callback)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(getIntent())
        setIntent(intent)
    }
}
