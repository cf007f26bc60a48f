package app.resources

import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.CommonConfig
import com.lannebex.apps.model.ConfigRequest
import com.lannebex.apps.utils.JsonUtils
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ConfigRepository : CoroutineScope {

    private val mmkvLazy = lazy { MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE) }

    private val mmkv: MMKV by mmkvLazy

    private val defaultConfigLazy = lazy {
        CommonConfig().apply {
            refreshTimestamp = System.currentTimeMillis()
            refreshInterval = 60L
            origin = 2
        }
    }

    private val defaultConfig: CommonConfig by defaultConfigLazy

    private const val MMKV_ID = "server-config"

    private const val CONFIG_CACHE_KEY = "common_config_cache"

    private const val LAST_CONFIG_TIME_KEY = "localLastConfigTime"

    private val job = Job()
    override val coroutineContext = Dispatchers.Default + job
    /**
     * 最新配置
     */
    @Volatile
    private var latestConfig: CommonConfig? = null

    private val listeners = mutableListOf<WeakReference<ConfigListener>>()

    private var localLastConfigTime: Long = 0

    fun interface ConfigListener {
        fun onConfigUpdated(newConfig: CommonConfig)
    }

    // 当前内存缓存
    @Volatile
    var cachedConfig: CommonConfig? = null

    // 标记是否在加载中
    @Volatile
    var isLoading = false


    fun onConnected() {
        Logger.info("global config start polling")
        GlobalScope.launch(Dispatchers.Default) {
            pollGlobalConfig()
        }
    }

    /**
     * Fetches the config, then again each time its refresh interval (in seconds) has passed.
     */
    private suspend fun pollGlobalConfig() {
        while (true) {
            val config = fetchConfig() ?: currentConfig()
            delay(config.refreshInterval * 1000)
        }
    }

    fun loadConfig(callback: ((CommonConfig?) -> Unit)? = null) {
        // While a load is running, callers get the current config at once instead of starting a
        // second request.
        if (isLoading) {
            callback?.invoke(currentConfig())
            return
        }
        // The handler clears isLoading if the callback throws, otherwise every later call would
        // stop at the check above.
        launch(Dispatchers.IO + ConfigExceptionHandler(CoroutineExceptionHandler)) {
            isLoading = true
            val config = requestConfig()
            Logger.info("loadConfigFromServer:$config")
            // The callback runs before applyConfig, so it may get null and sees the interval and
            // timestamp unadjusted.
            callback?.invoke(config)
            isLoading = false
            applyConfig(config)
        }
    }


    private fun applyConfig(config: CommonConfig?) {
        if (config != null) {
            config.refreshTimestamp = System.currentTimeMillis()
            // A non-positive interval falls back to 60, matching the default config.
            if (config.refreshInterval <= 0) config.refreshInterval = 60L
            //更新并记住
            cachedConfig = config
            latestConfig = config
            //持久化本地
            val textConfig = JsonUtils.gson.toJson(config)
            mmkv.putString(CONFIG_CACHE_KEY, textConfig)
            Logger.debug("global config update local config cache -> ${textConfig.length}")
            // Drop references to collected listeners before notifying.
            listeners.removeIf { it.get() == null }
            listeners.forEach { listener ->
                listener.get()?.notifyListener(config)
            }
        }
    }

    /**
     * A listener that throws is logged so the remaining listeners are still notified. Null configs
     * are skipped.
     */
    private fun ConfigListener.notifyListener(config: CommonConfig?) {
        config?.let {
            try {
                onConfigUpdated(it)
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    // 获取配置接口
    // forceRefresh=true 时，即使缓存存在也强制拉取
    fun getConfig(
        forceRefresh: Boolean = false,
        callback: (CommonConfig?) -> Unit
    ) {
        val cached = currentConfig()
        // currentConfig returns the shared default only when nothing is stored, so that case, or
        // forceRefresh, triggers a network load.
        if (!forceRefresh && cached != defaultConfig) {
            callback(cached)
        } else {
            loadConfig(callback)
        }
    }

    fun currentConfig(): CommonConfig {
        return refreshedConfig() ?: fallbackConfig()
    }

    fun isDefaultConfig(commonConfig: CommonConfig) = commonConfig == fallbackConfig()

    suspend fun getConfigOrFetch(): CommonConfig {
        if (cachedConfig == null) {
            cachedConfig = loadLocalConfig()
        }
        // 3. 如果还是null，从远程拉
        if (cachedConfig == null) {
            cachedConfig = fetchConfig()
        }

        // 4. 兜底，永远不返回 null
        if (cachedConfig == null) {
            cachedConfig = fallbackConfig()
        }
        // Non-null here because the default is assigned last.
        return cachedConfig!!
    }

    // 独立的远程拉取方法
    private suspend fun fetchConfig(): CommonConfig? {
            isLoading = true
            val config = requestConfig()
            isLoading = false
            config?.let { applyConfig(it) }
            return config
    }

    // 网络请求
    private suspend fun requestConfig(): CommonConfig? {
        return try {
            val request = ConfigRequest(mutableListOf(
                ConfigRequest.ConfigName("config_refresh_interval"),
                ConfigRequest.ConfigName("customProxyApp"),
                ConfigRequest.ConfigName("current_price"),
                ConfigRequest.ConfigName("original_price"),
                ConfigRequest.ConfigName("discord_gpjump_url"),
                ConfigRequest.ConfigName("telegram_gpjump_url"),
                ConfigRequest.ConfigName("youtube_gpjump_url"),
                ConfigRequest.ConfigName("discord_jump_url"),
                ConfigRequest.ConfigName("telegram_jump_url"),
                ConfigRequest.ConfigName("youtube_jump_url"),
                ConfigRequest.ConfigName("trial_shop_page"),
                ConfigRequest.ConfigName("scrolling_subtitles", 1),
                ConfigRequest.ConfigName("require_google_login", 3),
            ))
            val response: BaseResponse<CommonConfig>? = ApiClient.apiService().getCommonConfigList(request)
            response?.data
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure yields null, so callers fall through to stored or default config.
            null
        }
    }

    private fun loadLocalConfig(): CommonConfig? {
        val localConfig = mmkv.getString(CONFIG_CACHE_KEY, null)
        // Captured on every load so localConfigChanged can compare against it later.
        localLastConfigTime = mmkv.getLong(LAST_CONFIG_TIME_KEY, -1)
        return if (localConfig != null && localConfig.isNotEmpty()) {
            JsonUtils.fromJson(localConfig, CommonConfig::class.java)?.apply {
                // Copies read from storage get origin 0; the default uses 2.
                this.origin = 0
            }
        } else {
            null
        }
    }

    fun refreshedConfig(): CommonConfig? {
        // Re-reads storage when the stored timestamp differs from the one captured at the last
        // load, or when memory is empty. A missing key reads as -1 on both sides.
        if (localConfigChanged() || cachedConfig == null) {
            //数据已变化,或者本地内存为空
            cachedConfig = loadLocalConfig()
        }
        return cachedConfig
    }


    private fun localConfigChanged() = mmkv.getLong(LAST_CONFIG_TIME_KEY, -1) != localLastConfigTime


    fun cachedConfigJson() = mmkv.getString(CONFIG_CACHE_KEY, null)

    private fun fallbackConfig() = defaultConfig

    fun addListener(listener: ConfigListener) {
        listeners.add(WeakReference(listener))
        // A new listener gets the latest applied config at once, or nothing if none has been
        // applied yet.
        listener.notifyListener(latestConfig)
    }

    fun removeListener(listener: ConfigListener) {
        listeners.removeIf { it.get() == listener || it.get() == null }
    }
}
