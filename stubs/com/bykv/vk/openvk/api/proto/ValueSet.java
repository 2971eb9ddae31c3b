// Stand-in for Pangle's ValueSet: keyed arguments of a call.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();
}
