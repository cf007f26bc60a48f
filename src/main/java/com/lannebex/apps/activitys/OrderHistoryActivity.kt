package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import common.ApiClient
import app.resources.Analytics
import app.resources.ActivityStarter as Navigator
import common.PagingController
import common.Paginator
import com.lannebex.apps.R
import app.resources.ResourceUtils
import app.resources.Analytics as Tracking
import com.lannebex.apps.adapters.HistoryListAdapter
import com.lannebex.apps.databinding.ActivityOrderHistoryBinding
import com.lannebex.apps.databinding.EmptyLayoutBinding
import com.lannebex.apps.views.VerticalSpaceItemDecoration
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderHistoryActivity : BaseCompatActivity<ActivityOrderHistoryBinding>() {

    companion object {

        const val ENTRY_DRAWER_MENU = "DrawerMenu"
        const val ENTRY_VIP_PAGE = "VIPPage"
        /**
         * The entry type travels as the "entryType" extra. Only ENTRY_DRAWER_MENU and
         * ENTRY_VIP_PAGE add a second analytics event; any other value, or none, logs just
         * "enterODH".
         */
        fun start(context: Context, entryType: String) {
            val intent = Intent(context, OrderHistoryActivity::class.java)
            intent.putExtra("entryType", entryType)
            Navigator.launch(context, intent)
        }
    }

    private lateinit var historyListAdapter: HistoryListAdapter
    private var pagingController: PagingController? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityOrderHistoryBinding {
        return inflate(inflater)
    }

    protected fun inflate(inflater: LayoutInflater): ActivityOrderHistoryBinding{
        return ActivityOrderHistoryBinding.inflate(inflater)
    }

    override fun setupViews() {

        val entryType = intent.getStringExtra("entryType")
        Analytics.trackEvent("enterODH")
        when (entryType) {
            ENTRY_DRAWER_MENU -> {
                Analytics.trackEvent("enterODHDrawerMenu")
            }
            ENTRY_VIP_PAGE -> {
                Analytics.trackEvent("enterODHVipPage")
            }
        }
        val bundle = Bundle()
        bundle.putString("entry", entryType)
        Tracking.logEvent("enterOrderHistory", bundle)
        val binding = binding as ActivityOrderHistoryBinding
        binding.backButton.setOnClickListener { finish() }
        val itemSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.item_spacing)
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(itemSpacing))
        historyListAdapter = HistoryListAdapter(R.layout.item_order_history)

        val inflate = EmptyLayoutBinding.inflate(LayoutInflater.from(this))
        inflate.emptyImage.setImageResource(R.drawable.ic_empty_order)
        inflate.emptyText.text = ResourceUtils.getString(R.string.no_order_history)
        historyListAdapter.setEmptyView(inflate.root)

        binding.recyclerView.adapter = historyListAdapter
        // Resets any controller from an earlier call before a new one replaces it, so no earlier
        // loading state is left running.
        pagingController?.reset()
        pagingController = Paginator
            .with(binding.recyclerView)
            .adapter(binding.recyclerView.adapter)
            .enableLoadMore(true)
            .pageSize(20)
            .delay(1200)
            .threshold(5)
            .loadingLayout(R.color.loading_color)
            .errorLayout(R.layout.view_error)
            .build()
        pagingController?.start()

        // The request runs on IO. The handler's key makes it receive the uncaught exceptions of
        // this coroutine.
        val laterDialog = Dispatchers.IO + LoadErrorHandler(CoroutineExceptionHandler, this)
        lifecycleScope.launch(laterDialog) {
            val response = ApiClient.orderService().orderHistory()

            // The adapter and pagingController are touched only on the main thread, here and in
            // LoadErrorHandler.
            withContext(Dispatchers.Main) {
                val orderList = response?.data

                // A null response, a failed status, or null or empty data all give an empty list,
                // so the empty view shows.
                if (response == null || !response.isSucceed || orderList == null
                    || orderList.isEmpty()
                ) {
                    historyListAdapter.asInterface(ArrayList())
                } else {
                    historyListAdapter.asInterface(orderList)
                }

                // Loading ends once results arrive, with or without orders. Setting the field to
                // null makes later resets do nothing.
                pagingController?.reset()
                pagingController = null
            }
        }
    }

    // On a failed request, stops the loading state and shows an empty list.
    class LoadErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val activity: OrderHistoryActivity
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // Clears the loading state and shows an empty list on the main thread, the same result
            // as a failed response. It runs in the activity's lifecycleScope, so it is skipped
            // once the activity is destroyed.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.pagingController?.reset()
                activity.pagingController = null
                activity.historyListAdapter.asInterface(ArrayList())
            }
        }
    }


}
