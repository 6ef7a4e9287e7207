/*
 * Wraps the book city network calls: each suspend method sends its request through
 * ApiEngine.apiService and returns the response's responseData, which may be null. The two catalog
 * methods also handle a non-empty result. They save its Gson JSON to a JsonCacheStore under one
 * fixed key, with a lifetime read from MMKV, and write the same JSON to category.json. The class
 * holds no state, and each catalog call builds its own Gson and cache store. Neither catalog
 * method reads the cache back, so every call goes to the network.
 */
package com.jalvilia.page.bookCity

import cache.JsonCacheStore
import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.util.FileUtils

class BookCityRepository {

    suspend fun getAppTaskState(req: GetAppTaskStateReq): GetAppTaskStateResponse? {
        // There is no try/catch, so any exception thrown by the network call reaches the caller
        // instead of becoming null.
        return ApiEngine.apiService.getAppTaskState(req).responseData
    }

    suspend fun getBookTypeTopList(req: GetBookTypeTopListReq): GetBookTypeTopListResp? {
        return ApiEngine.apiService.getBookTypeTopList(req).responseData
    }


    suspend fun getHomePageFloatInfo(req: GetHomePageFloatInfoReq): GetHomePageFloatInfoResp? {
        return ApiEngine.apiService.getHomePageFloatInfo(req).responseData
    }


    suspend fun getHomePageTaskList(req: GetHomePageTaskListReq): GetHomePageTaskListResp? {
        return ApiEngine.apiService.getHomePageTaskList(req).responseData
    }

    suspend fun getLastRead(req: GetLastReadReq): GetLastReadResp? {
        return ApiEngine.apiService.getLastRead(req).responseData
    }

    suspend fun getNovelCatalogList(req: GetNovelCatalogListReq):List<GetNovelCatalogListResp>? {
        // getNovelCatalogListByNet uses this same key and file, so the last successful call of
        // either method overwrites the other's cache entry.
        val cacheKey = "NovelCatalogList"
        val jsonConverter = Gson()
        val jsonCacheStore = JsonCacheStore.create(App.Companion.instance)

        // 从配置获取缓存有效期，解析失败时默认 120
        val articleListCacheTime = try {
            // The setting is stored as text; "300" yields 300, while a non-numeric value like
            // "abc" throws NumberFormatException and falls back to 120.
            MMKVUtils.getString("app_article_list_cache_time", "120").toInt()
        } catch (e: Exception) {
            120
        }

        // 请求接口
        val data = ApiEngine.apiService.getNovelCatalogList(req).responseData
        // Null or empty results skip both writes, so the earlier cache entry and category.json
        // stay intact, while the caller still gets the null or empty list.
        if (data != null && data.isNotEmpty()) {

            jsonCacheStore.save(cacheKey, jsonConverter.toJson(data), articleListCacheTime)
            // 写入 category.json
            FileUtils.writeFile(App.Companion.instance, "category.json", Gson().toJson(data))
        }
        return data
    }

    /**
     * Same steps as getNovelCatalogList, writing to the same cache key and the same file.
     */
    suspend fun getNovelCatalogListByNet(req: GetNovelCatalogListReq):List<GetNovelCatalogListResp>? {
        val cacheKey = "NovelCatalogList"
        val jsonConverter = Gson()
        val jsonCacheStore = JsonCacheStore.create(App.Companion.instance)
        // 从配置获取缓存有效期，解析失败时默认 120
        val articleListCacheTime = try {
            MMKVUtils.getString("app_article_list_cache_time", "120").toInt()
        } catch (e: Exception) {
            120
        }
        // 请求接口
        val data = ApiEngine.apiService.getNovelCatalogList(req).responseData
        if (data != null && data.isNotEmpty()) {
            jsonCacheStore.save(cacheKey, jsonConverter.toJson(data), articleListCacheTime)
            // 写入 category.json
            FileUtils.writeFile(App.Companion.instance, "category.json", Gson().toJson(data))
        }
        return data
    }

    suspend fun getRecommendList(req: RecommendReq): RecommendPageResp? {
        return ApiEngine.apiService.getRecommendList(req).responseData
    }


    /**
     * The result is typed as ShortVideoListResp rather than a type named after this request.
     */
    suspend fun getTopRatedShort(req : GetTopRatedShortReq): ShortVideoListResp? {
        return ApiEngine.apiService.getTopRatedShort(req).responseData
    }
}
