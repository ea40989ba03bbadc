package com.google.android.datatransport.cct.a;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message zzb and its builder zzb.zza.
 */
public interface zzc extends MessageLiteOrBuilder {
}
