// Stand-in for Pangle's Bridge: answers keyed calls.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet args, Class<T> type);

    ValueSet values();
}
