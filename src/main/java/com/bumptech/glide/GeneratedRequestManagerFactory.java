/*
 * Supplies Glide's RequestManagerRetriever with the managers it creates. build passes its four
 * arguments unchanged to the SvgRequestManager constructor. GeneratedAppGlideModuleImpl returns a
 * new instance of this factory from getRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.yy.social.qiuyou.extend.glide.svg.SvgRequestManager;

/**
 * Generated-style factory: every RequestManager Glide.with(..) hands out is an SvgRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    return new SvgRequestManager(glide, lifecycle, treeNode, context);
  }
}
