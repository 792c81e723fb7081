package com.yy.social.qiuyou.modules.base;

import androidx.fragment.app.Fragment;

/**
 * <p>
 *     空的碎片类
 * </p>
 */

public class PlaceholderFragment extends Fragment{
}
