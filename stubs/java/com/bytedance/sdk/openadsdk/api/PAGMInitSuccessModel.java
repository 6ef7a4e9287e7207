// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: init success value.
package com.bytedance.sdk.openadsdk.api;

public class PAGMInitSuccessModel {
}
