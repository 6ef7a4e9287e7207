/*
 * Builds a request URL from a base URL, credentials, flags and a static registry of parameter
 * providers keyed by small integers. build merges all parameters into one map in a fixed order, so
 * a later put overwrites an earlier one with the same key. Each entry is then appended as a query
 * parameter. When signed is set and a security token exists, build also appends a signature hashed
 * over the sorted parameters and the token. Processors set the flags and fields before build runs.
 */
package app.request;

import android.net.Uri;
import android.util.SparseArray;

import com.fyber.offerwall.a0;
import com.fyber.utils.FyberLogger;

import strings.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class UrlBuilder {

   /**
    * Filled once in the static block; build asks for each provider by its integer key.
    */
   public static SparseArray paramProviders;
   public String baseUrl;
   public Credentials config;
   public Map params;
   public String placementId;
   public boolean includeOptional = false;
   public boolean includeMetadata = false;
   public boolean includeUid = true;
   public boolean signed = false;
   public String requestId;

   public UrlBuilder(String url, Credentials credentials) {
      this.baseUrl = url;
      this.config = credentials;
   }

   /**
    * A key with no provider is skipped; a provider's values overwrite any keys already in params.
    */
   public final void addProvidedParams(Map params, int provider) {
      ParamsProvider pp = (ParamsProvider) paramProviders.get(provider);
      if (pp != null) {
         params.putAll(pp.getParams());
      }
   }

   public String build() {
      HashMap appendedRequestParams = new HashMap();
      // Provider 6 goes first, so the explicit params and every later entry override any matching
      // key it supplied.
      this.addProvidedParams(appendedRequestParams, 6);
      if (MapChecks.isNotEmpty(this.params)) {
         appendedRequestParams.putAll(this.params);
      }

      // appid and uid are written after the custom params, so a custom "appid" is replaced, though
      // later providers could still replace these in turn.
      appendedRequestParams.put("appid", this.config.appId);
      if (this.includeUid) {
         appendedRequestParams.put("uid", this.config.userId);
      }

      // Providers run in the fixed order 0, 2, 1, 8, 7, 9, and on a duplicate key the last writer
      // wins.
      this.addProvidedParams(appendedRequestParams, 0);
      this.addProvidedParams(appendedRequestParams, 2);
      this.addProvidedParams(appendedRequestParams, 1);
      this.addProvidedParams(appendedRequestParams, 8);
      this.addProvidedParams(appendedRequestParams, 7);
      this.addProvidedParams(appendedRequestParams, 9);
      if (this.placementId != null) {
         appendedRequestParams.put("placement_id", this.placementId);
      }

      // Providers 3 and 4 run only when their flags are set, and both flags default to false;
      // provider 5 always runs near the end.
      if (this.includeOptional) {
         this.addProvidedParams(appendedRequestParams, 3);
      }

      if (this.includeMetadata) {
         this.addProvidedParams(appendedRequestParams, 4);
      }

      this.addProvidedParams(appendedRequestParams, 5);
      // request_id is put after every provider, so no provider can override it.
      if (StringUtils.isNotEmpty(this.requestId)) {
         appendedRequestParams.put("request_id", this.requestId);
      }

      Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
      Iterator iterator = appendedRequestParams.entrySet().iterator();

      // HashMap iteration leaves the order of query parameters unspecified; null values are
      // appended as empty strings.
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         String value = "";
         if (entry.getValue() != null) {
            value = (String)entry.getValue();
         }

         builder.appendQueryParameter(key, value);
      }

      if (this.signed) {
         String securityToken = this.config.securityToken;
         if (StringUtils.isNotEmpty(securityToken)) {
            // all parameters sorted by key as "key=value&", followed by the secret
            String rawSignature = "";
            // A TreeSet fixes the key order independently of the HashMap, so {b=2, a=1} with token
            // t hashes "a=1&b=2&t".
            Iterator iterator2 = (new TreeSet(appendedRequestParams.keySet())).iterator();

            while(iterator2.hasNext()) {
               String key = (String)iterator2.next();
               String value = (String)appendedRequestParams.get(key);
               // A null value is signed as empty, the same way it appears in the query string.
               rawSignature = rawSignature + String.format("%s=%s&", key, value != null ? value : "");
            }

            builder.appendQueryParameter("signature", SignatureHasher.hash(rawSignature + securityToken));
         } else {
            FyberLogger.ILil("UrlBuilder", "It was impossible to add the signature, the SecretKey has not been provided");
         }
      }

      return builder.build().toString();
   }

   /**
    * Empty keys are ignored and a repeated key replaces its earlier value; returns this so calls
    * can be chained.
    */
   public UrlBuilder addParam(String key, String value) {
      if (StringUtils.isNotEmpty(key)) {
         if (this.params == null) {
            this.params = new HashMap();
         }

         this.params.put(key, value);
      }

      return this;
   }

   static {
      // Ten providers are registered under keys 0 to 9, and build asks for each key explicitly.
      SparseArray providers = new SparseArray(10);
      providers.put(6, new FyberParamsProvider());
      providers.put(3, new ParamsProviders.OptionalParams());
      providers.put(4, new ParamsProviders.MetadataParams());
      providers.put(5, new ParamsProviders.TrailingParams());
      providers.put(2, new ParamsProviders.ClientParams());
      providers.put(1, new ParamsProviders.CommonParams());
      providers.put(9, new ExtraParams.Provider());
      providers.put(0, new a0());
      providers.put(8, new SessionParamsProvider());
      providers.put(7, new TimeParamsProvider());
      paramProviders = providers;
   }
}
