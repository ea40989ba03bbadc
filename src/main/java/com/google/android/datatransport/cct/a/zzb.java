/*
 * Holds one protobuf-lite message made of an int32, sixteen strings and a repeated string list,
 * and converts it to and from the protobuf wire format. Messages are immutable once built. Callers
 * get the shared frozen default from zzb(), or get a builder from zzc(); each builder setter
 * copies before it assigns. getSerializedSize and writeTo go through the same fields and skip the
 * same zero or empty values, so the two methods must stay in step. Parsing runs in dynamicMethod's
 * MERGE_FROM_STREAM branch, which is reached through the parser that zzd() returns and that
 * GET_PARSER creates lazily.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf-lite message: int32 field 3, string fields 4 to 17, 26 and 27,
 * and repeated string field 31.
 */
public final class zzb extends
        GeneratedMessageLite<zzb, zzb.zza> implements zzc {
    /**
     * Created lazily by GET_PARSER using double-checked locking. It is volatile so that a thread
     * seeing a non-null value also sees a fully constructed parser.
     */
    private static volatile Parser<zzb> zzb_3;
    /**
     * Shared default instance. It is frozen in the static block, returned by zzb() and
     * GET_DEFAULT_INSTANCE, and used as the starting point of every builder.
     */
    private static final zzb zza_3 = new zzb();
    /**
     * Bit field that the shown code touches only in the VISIT branch, where the other message's
     * bits are ORed in during a merge.
     */
    private int zzc;
    /**
     * Field 3. Zero counts as unset, so a stored 0 is neither sized nor written.
     */
    private int zzd;
    /**
     * The string fields map to wire numbers 4 to 17, 26 and 27 in declaration order, with one
     * exception: zzg and zzh are fields 8 and 9, while zzi and zzj are fields 6 and 7. Check
     * writeTo before mapping a name to a number. The empty string means unset and is never
     * serialized.
     */
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";
    private String zzm = "";
    private String zzn = "";
    private String zzo = "";
    private String zzp = "";
    private String zzq = "";
    private String zzr = "";
    private String zzs = "";
    private String zzt = "";
    /**
     * Field 31. It starts as the shared immutable empty list and is replaced by a mutable copy
     * when the first element is parsed.
     */
    private Internal.ProtobufList<String> zzu = emptyProtobufList();

    static {
        // Freezing the default runs MAKE_IMMUTABLE, which makes its list unmodifiable, so no
        // builder or parser can alter the shared template.
        zza_3.makeImmutable();
    }

    private zzb() {
    }

    public static zzb zzb() {
        return zza_3;
    }

    /**
     * Each call returns a new builder seeded from the default instance, so every field starts
     * unset.
     */
    public static zza zzc() {
        return zza_3.toBuilder();
    }

    public static Parser<zzb> zzd() {
        return zza_3.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call. Because a built message does not
        // change, the cached total stays valid afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each check mirrors writeTo; a field counted here but not written there would corrupt any
        // enclosing length prefix. Example: zzd = 150 costs one tag byte (24) plus a two-byte
        // varint, so 3 bytes in total.
        if (zzd != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, zzd);
        }
        // A string costs its tag, a length varint and its UTF-8 bytes. For example, "abc" in field
        // 4 costs 1 + 1 + 3 = 5 bytes.
        if (!zze.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, zze);
        }
        if (!zzf.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, zzf);
        }
        if (!zzi.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, zzi);
        }
        if (!zzj.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, zzj);
        }
        if (!zzg.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, zzg);
        }
        if (!zzh.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, zzh);
        }
        if (!zzk.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, zzk);
        }
        if (!zzl.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, zzl);
        }
        if (!zzm.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, zzm);
        }
        if (!zzn.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, zzn);
        }
        if (!zzo.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, zzo);
        }
        if (!zzp.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, zzp);
        }
        // From field 16 on, the tag takes two bytes, because 16 << 3 | 2 = 130 is above 127.
        // computeStringSize counts that extra byte itself.
        if (!zzq.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, zzq);
        }
        if (!zzr.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, zzr);
        }
        if (!zzs.isEmpty()) {
            size += CodedOutputStream.computeStringSize(26, zzs);
        }
        if (!zzt.isEmpty()) {
            size += CodedOutputStream.computeStringSize(27, zzt);
        }
        {
            // The repeated field sums each element's length prefix and bytes without tags, then
            // adds the tags separately. For example, ["a", "bc"] gives (1+1) + (1+2) = 5, plus 2 *
            // 2 = 4 for the tags, so 9 bytes. An empty list adds 0.
            int dataSize = 0;
            for (int i = 0; i < zzu.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(zzu.get(i));
            }
            size += dataSize;
            // each element of field 31 carries a two-byte tag
            size += 2 * zzu.size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, so zzi (6) and zzj (7) go out before zzg (8)
        // and zzh (9).
        if (zzd != 0) {
            output.writeInt32(3, zzd);
        }
        if (!zze.isEmpty()) {
            output.writeString(4, zze);
        }
        if (!zzf.isEmpty()) {
            output.writeString(5, zzf);
        }
        if (!zzi.isEmpty()) {
            output.writeString(6, zzi);
        }
        if (!zzj.isEmpty()) {
            output.writeString(7, zzj);
        }
        if (!zzg.isEmpty()) {
            output.writeString(8, zzg);
        }
        if (!zzh.isEmpty()) {
            output.writeString(9, zzh);
        }
        if (!zzk.isEmpty()) {
            output.writeString(10, zzk);
        }
        if (!zzl.isEmpty()) {
            output.writeString(11, zzl);
        }
        if (!zzm.isEmpty()) {
            output.writeString(12, zzm);
        }
        if (!zzn.isEmpty()) {
            output.writeString(13, zzn);
        }
        if (!zzo.isEmpty()) {
            output.writeString(14, zzo);
        }
        if (!zzp.isEmpty()) {
            output.writeString(15, zzp);
        }
        if (!zzq.isEmpty()) {
            output.writeString(16, zzq);
        }
        if (!zzr.isEmpty()) {
            output.writeString(17, zzr);
        }
        if (!zzs.isEmpty()) {
            output.writeString(26, zzs);
        }
        if (!zzt.isEmpty()) {
            output.writeString(27, zzt);
        }
        // Every element gets its own tag, empty strings included, and the list order is kept on
        // the wire.
        for (int i = 0; i < zzu.size(); i++) {
            output.writeString(31, zzu.get(i));
        }
    }

    /**
     * Single entry point through which the protobuf-lite runtime creates, freezes, merges, parses
     * and looks up the parser. Any MethodToInvoke not handled here reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new zzb();
            }
            case IS_INITIALIZED: {
                // The runtime treats a non-null result as initialized. With no required fields,
                // that holds for every instance.
                return zza_3;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the other fields hold immutable values.
                zzu.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new zza();
            }
            case VISIT: {
                // Used for merging and for equality checks. The visitor gets a presence flag
                // (nonzero or nonempty) with each value. For example, a merge keeps this zze when
                // other.zze is empty and otherwise takes other.zze.
                Visitor visitor = (Visitor) arg0;
                zzb other = (zzb) arg1;
                zzd = visitor.visitInt(zzd != 0, zzd,
                        other.zzd != 0, other.zzd);
                zze = visitor.visitString(!zze.isEmpty(), zze,
                        !other.zze.isEmpty(), other.zze);
                zzf = visitor.visitString(!zzf.isEmpty(), zzf,
                        !other.zzf.isEmpty(), other.zzf);
                zzg = visitor.visitString(!zzg.isEmpty(), zzg,
                        !other.zzg.isEmpty(), other.zzg);
                zzh = visitor.visitString(!zzh.isEmpty(), zzh,
                        !other.zzh.isEmpty(), other.zzh);
                zzi = visitor.visitString(!zzi.isEmpty(), zzi,
                        !other.zzi.isEmpty(), other.zzi);
                zzj = visitor.visitString(!zzj.isEmpty(), zzj,
                        !other.zzj.isEmpty(), other.zzj);
                zzk = visitor.visitString(!zzk.isEmpty(), zzk,
                        !other.zzk.isEmpty(), other.zzk);
                zzl = visitor.visitString(!zzl.isEmpty(), zzl,
                        !other.zzl.isEmpty(), other.zzl);
                zzm = visitor.visitString(!zzm.isEmpty(), zzm,
                        !other.zzm.isEmpty(), other.zzm);
                zzn = visitor.visitString(!zzn.isEmpty(), zzn,
                        !other.zzn.isEmpty(), other.zzn);
                zzo = visitor.visitString(!zzo.isEmpty(), zzo,
                        !other.zzo.isEmpty(), other.zzo);
                zzp = visitor.visitString(!zzp.isEmpty(), zzp,
                        !other.zzp.isEmpty(), other.zzp);
                zzq = visitor.visitString(!zzq.isEmpty(), zzq,
                        !other.zzq.isEmpty(), other.zzq);
                zzr = visitor.visitString(!zzr.isEmpty(), zzr,
                        !other.zzr.isEmpty(), other.zzr);
                zzs = visitor.visitString(!zzs.isEmpty(), zzs,
                        !other.zzs.isEmpty(), other.zzs);
                zzt = visitor.visitString(!zzt.isEmpty(), zzt,
                        !other.zzt.isEmpty(), other.zzt);
                zzu = visitor.visitList(zzu, other.zzu);
                // The bit field is combined only for the merge visitor, not for others such as the
                // equality visitor.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    zzc |= other.zzc;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    // Reads tags until tag 0 (end of input) or until skipField returns false at an
                    // end-group tag. Each tag is the field number << 3 | wire type, for example 24
                    // = 3 << 3 | 0 (varint) and 34 = 4 << 3 | 2 (length-delimited).
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped without being stored, so
                                // re-serializing this message drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 24: {
                                // When a scalar tag repeats, the later value overwrites the
                                // earlier one, so the last value in the stream wins.
                                zzd = input.readInt32();
                                break;
                            }
                            case 34: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which is caught below.
                                zze = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                zzf = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                zzi = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                zzj = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                zzg = input.readStringRequireUtf8();
                                break;
                            }
                            case 74: {
                                zzh = input.readStringRequireUtf8();
                                break;
                            }
                            case 82: {
                                zzk = input.readStringRequireUtf8();
                                break;
                            }
                            case 90: {
                                zzl = input.readStringRequireUtf8();
                                break;
                            }
                            case 98: {
                                zzm = input.readStringRequireUtf8();
                                break;
                            }
                            case 106: {
                                zzn = input.readStringRequireUtf8();
                                break;
                            }
                            case 114: {
                                zzo = input.readStringRequireUtf8();
                                break;
                            }
                            case 122: {
                                zzp = input.readStringRequireUtf8();
                                break;
                            }
                            case 130: {
                                zzq = input.readStringRequireUtf8();
                                break;
                            }
                            case 138: {
                                zzr = input.readStringRequireUtf8();
                                break;
                            }
                            case 210: {
                                zzs = input.readStringRequireUtf8();
                                break;
                            }
                            case 218: {
                                zzt = input.readStringRequireUtf8();
                                break;
                            }
                            case 250: {
                                // Each occurrence of tag 250 (31 << 3 | 2) appends one element.
                                // The list inherited from a frozen instance is unmodifiable, so it
                                // is copied before the first add.
                                String s = input.readStringRequireUtf8();
                                if (!zzu.isModifiable()) {
                                    zzu =
                                            GeneratedMessageLite.mutableCopy(zzu);
                                }
                                zzu.add(s);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The lite parser unwraps the cause of this RuntimeException, so callers
                    // receive the InvalidProtocolBufferException with this partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException with the
                    // same message, so callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return zza_3;
            }
            case GET_PARSER: {
                // The unlocked read keeps calls after the first one cheap. The second check inside
                // the lock stops two threads from each creating a parser.
                if (zzb_3 == null) {
                    synchronized (zzb.class) {
                        if (zzb_3 == null) {
                            zzb_3 = new DefaultInstanceBasedParser<>(zza_3);
                        }
                    }
                }
                return zzb_3;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Each setter calls copyOnWrite first, so a message that build() has already returned is not
     * changed by later setter calls.
     */
    public static final class zza extends
            GeneratedMessageLite.Builder<
                    zzb, zza> implements
            zzc {
        private zza() {
            // Starts from the frozen default, so the first setter call triggers a copy.
            super(zza_3);
        }

        /**
         * Sets field 3. Passing 0 clears it, since 0 is not serialized.
         */
        public zza zza(int value) {
            copyOnWrite();
            instance.zzd = value;
            return this;
        }

        /**
         * Setter names do not match the fields they set. This one sets field 17; zzc sets 8, zzd
         * sets 13, zze sets 4, zzf sets 6, zzg sets 5 and zza(String) sets 9.
         */
        public zza zzb(String value) {
            copyOnWrite();
            // A null argument throws NullPointerException before the assignment, so the field
            // keeps its previous value.
            Objects.requireNonNull(value);
            instance.zzr = value;
            return this;
        }

        public zza zzc(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zzg = value;
            return this;
        }

        public zza zzd(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zzn = value;
            return this;
        }

        public zza zze(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zze = value;
            return this;
        }

        public zza zzf(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zzi = value;
            return this;
        }

        public zza zzg(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zzf = value;
            return this;
        }

        public zza zza(String value) {
            copyOnWrite();
            Objects.requireNonNull(value);
            instance.zzh = value;
            return this;
        }
    }
}
