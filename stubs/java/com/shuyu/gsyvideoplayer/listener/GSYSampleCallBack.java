// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo; not served): a VideoAllCallBack to
// override in part.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
}
