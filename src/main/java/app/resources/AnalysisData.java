package app.resources;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AnalysisData {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor ANALYSIS_DESCRIPTOR = (fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016VMOSAnalysisData.proto\u0012\u0011com.vmos.analysis\"\u00d9\u0001\n\bAnalysis\u0012#\n\u0003log\u0018\u0001 \u0003(\u000b2\u0016.com.vmos.analysis.Log\u0012\r\n\u0005appId\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdataVersion\u0018\u0003 \u0001(\u0005\u0012K\n\u0010publicProperties\u0018\u0004 \u0003(\u000b21.com.vmos.analysis.Analysis.PublicPropertiesEntry\u001a7\n\u0015PublicPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00eb\u0001\n\u0003Log\u00122\n\u0006params\u0018\u0001 \u0003(\u000b2\".com.vmos.analysis.Log.ParamsEntry\u0012\u000f\n\u0007eventId\u0018\u0002 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0003 \u0001(\u0003\u0012\u0013\n\u000bversionCode\u0018\u0004 \u0001(\u0003\u0012\u0013\n\u000bversionName\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007channel\u0018\u0006 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0007 \u0001(\t\u0012\u0010\n\beventUid\u0018\b \u0001(\t\u001a-\n\u000bParamsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0])).getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable ANALYSIS_FIELD_ACCESSORS;
    public static final Descriptors.Descriptor PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR;
    public static final Descriptors.Descriptor LOG_DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable LOG_FIELD_ACCESSORS;
    public static final Descriptors.Descriptor PARAMS_ENTRY_DESCRIPTOR;

    static {
        ANALYSIS_FIELD_ACCESSORS = new GeneratedMessageV3.FieldAccessorTable(ANALYSIS_DESCRIPTOR, new String[]{"Log", "AppId", "DataVersion", "PublicProperties"});
        PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR = ANALYSIS_DESCRIPTOR.getNestedTypes().get(0);
        new GeneratedMessageV3.FieldAccessorTable(PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR, new String[]{"Key", "Value"});
        LOG_DESCRIPTOR = fileDescriptor.getMessageTypes().get(1);
        LOG_FIELD_ACCESSORS = new GeneratedMessageV3.FieldAccessorTable(LOG_DESCRIPTOR, new String[]{"Params", "EventId", "Timestamp", "VersionCode", "VersionName", "Channel", "DeviceId", "EventUid"});
        PARAMS_ENTRY_DESCRIPTOR = LOG_DESCRIPTOR.getNestedTypes().get(0);
        new GeneratedMessageV3.FieldAccessorTable(PARAMS_ENTRY_DESCRIPTOR, new String[]{"Key", "Value"});
    }

    public static final class Analysis extends GeneratedMessageV3 implements AnalysisOrBuilder {
        public static final int APPID_FIELD_NUMBER = 2;
        public static final int DATAVERSION_FIELD_NUMBER = 3;
        public static final int LOG_FIELD_NUMBER = 1;
        public static final int PUBLICPROPERTIES_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private volatile Object appId_;
        private int dataVersion_;
        private List<Log> log_;
        private MapField<String, String> publicProperties_;

        private Analysis(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Analysis() {
            this.memoizedIsInitialized = -1;
            this.log_ = Collections.emptyList();
            this.appId_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnalysisData.ANALYSIS_DESCRIPTOR;
        }

        public MapField internalGetMapField(int i) {
            if (i == 4) {
                return internalGetPublicProperties();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnalysisData.ANALYSIS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Analysis.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public List<Log> getLogList() {
            return this.log_;
        }

        public List<? extends LogOrBuilder> getLogOrBuilderList() {
            return this.log_;
        }

        public int getLogCount() {
            return this.log_.size();
        }

        public Log getLog(int i) {
            return this.log_.get(i);
        }

        public LogOrBuilder getLogOrBuilder(int i) {
            return this.log_.get(i);
        }

        public String getAppId() {
            Object obj = this.appId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.appId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getAppIdBytes() {
            Object obj = this.appId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.appId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getDataVersion() {
            return this.dataVersion_;
        }

        private MapField<String, String> internalGetPublicProperties() {
            MapField<String, String> mapField = this.publicProperties_;
            return mapField == null ? MapField.emptyMapField(PublicPropertiesDefaultEntryHolder.defaultEntry) : mapField;
        }

        public int getPublicPropertiesCount() {
            return internalGetPublicProperties().getMap().size();
        }

        public boolean containsPublicProperties(String str) {
            if (str != null) {
                return internalGetPublicProperties().getMap().containsKey(str);
            }
            throw new NullPointerException("map key");
        }

        @Deprecated
        public Map<String, String> getPublicProperties() {
            return getPublicPropertiesMap();
        }

        public Map<String, String> getPublicPropertiesMap() {
            return internalGetPublicProperties().getMap();
        }

        public String getPublicPropertiesOrDefault(String str, String str2) {
            if (str != null) {
                Map<String, String> map = internalGetPublicProperties().getMap();
                return map.containsKey(str) ? map.get(str) : str2;
            }
            throw new NullPointerException("map key");
        }

        public String getPublicPropertiesOrThrow(String str) {
            if (str != null) {
                Map<String, String> map = internalGetPublicProperties().getMap();
                if (map.containsKey(str)) {
                    return map.get(str);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException("map key");
        }

        private byte memoizedIsInitialized;

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.log_.size(); i++) {
                codedOutputStream.writeMessage(1, this.log_.get(i));
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.appId_);
            }
            int i2 = this.dataVersion_;
            if (i2 != 0) {
                codedOutputStream.writeInt32(3, i2);
            }
            GeneratedMessageV3.serializeStringMapTo(codedOutputStream, internalGetPublicProperties(), PublicPropertiesDefaultEntryHolder.defaultEntry, 4);
            getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.log_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.log_.get(i3));
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                i2 += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }
            int i4 = this.dataVersion_;
            if (i4 != 0) {
                i2 += CodedOutputStream.computeInt32Size(3, i4);
            }
            for (Map.Entry<String, String> entry : internalGetPublicProperties().getMap().entrySet()) {
                i2 += CodedOutputStream.computeMessageSize(4, PublicPropertiesDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analysis)) {
                return super.equals(obj);
            }
            Analysis analysis = (Analysis) obj;
            if (!getLogList().equals(analysis.getLogList()) || !getAppId().equals(analysis.getAppId()) || getDataVersion() != analysis.getDataVersion() || !internalGetPublicProperties().equals(analysis.internalGetPublicProperties()) || !getUnknownFields().equals(analysis.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (getLogCount() > 0) {
                hashCode = (((hashCode * 37) + 1) * 53) + getLogList().hashCode();
            }
            int dataVersion = ((((((hashCode * 37) + 2) * 53) + getAppId().hashCode()) * 37) + 3) * 53 + getDataVersion();
            if (!internalGetPublicProperties().getMap().isEmpty()) {
                dataVersion = (((dataVersion * 37) + 4) * 53) + internalGetPublicProperties().hashCode();
            }
            int hashCode2 = (dataVersion * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static Analysis parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(byteBuffer);
        }

        public static Analysis parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Analysis parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(byteString);
        }

        public static Analysis parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Analysis parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(bArr);
        }

        public static Analysis parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Analysis) PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Analysis parseFrom(InputStream inputStream) throws IOException {
            return (Analysis) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Analysis parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Analysis) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Analysis parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Analysis) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Analysis parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Analysis) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Analysis parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Analysis) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Analysis parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Analysis) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Analysis analysis) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(analysis);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AnalysisOrBuilder {
            private Object appId_;
            private int bitField0_;
            private int dataVersion_;
            private RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> logBuilder_;
            private List<Log> log_;
            private MapField<String, String> publicProperties_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AnalysisData.ANALYSIS_DESCRIPTOR;
            }

            public MapField internalGetMapField(int i) {
                if (i == 4) {
                    return internalGetPublicProperties();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            public MapField internalGetMutableMapField(int i) {
                if (i == 4) {
                    return internalGetMutablePublicProperties();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnalysisData.ANALYSIS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Analysis.class, Builder.class);
            }

            private Builder() {
                this.log_ = Collections.emptyList();
                this.appId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.log_ = Collections.emptyList();
                this.appId_ = "";
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.log_ = Collections.emptyList();
                } else {
                    this.log_ = null;
                    repeatedFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                this.appId_ = "";
                this.dataVersion_ = 0;
                internalGetMutablePublicProperties().clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnalysisData.ANALYSIS_DESCRIPTOR;
            }

            public Analysis getDefaultInstanceForType() {
                return Analysis.getDefaultInstance();
            }

            public Analysis build() {
                Analysis buildPartial = buildPartial();
                if (!buildPartial.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
                }
                return buildPartial;
            }

            public Analysis buildPartial() {
                Analysis analysis = new Analysis(this);
                int i = this.bitField0_;
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) != 0) {
                        this.log_ = Collections.unmodifiableList(this.log_);
                        this.bitField0_ &= -2;
                    }
                    analysis.log_ = this.log_;
                } else {
                    analysis.log_ = repeatedFieldBuilderV3.build();
                }
                analysis.appId_ = this.appId_;
                analysis.dataVersion_ = this.dataVersion_;
                analysis.publicProperties_ = internalGetPublicProperties();
                analysis.publicProperties_.makeImmutable();
                onBuilt();
                return analysis;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Analysis) {
                    return mergeFrom((Analysis) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Analysis analysis) {
                if (analysis == Analysis.getDefaultInstance()) {
                    return this;
                }
                if (this.logBuilder_ == null) {
                    if (!analysis.log_.isEmpty()) {
                        if (this.log_.isEmpty()) {
                            this.log_ = analysis.log_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureLogIsMutable();
                            this.log_.addAll(analysis.log_);
                        }
                        onChanged();
                    }
                } else if (!analysis.log_.isEmpty()) {
                    if (this.logBuilder_.isEmpty()) {
                        this.logBuilder_.dispose();
                        this.logBuilder_ = null;
                        this.log_ = analysis.log_;
                        this.bitField0_ &= -2;
                        this.logBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getLogFieldBuilder() : null;
                    } else {
                        this.logBuilder_.addAllMessages(analysis.log_);
                    }
                }
                if (!analysis.getAppId().isEmpty()) {
                    this.appId_ = analysis.appId_;
                    onChanged();
                }
                if (analysis.getDataVersion() != 0) {
                    setDataVersion(analysis.getDataVersion());
                }
                internalGetMutablePublicProperties().mergeFrom(analysis.internalGetPublicProperties());
                mergeUnknownFields(analysis.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                // Reads fields until the end of input or a tag that cannot be kept as an unknown field
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                Log readMessage = (Log) codedInputStream.readMessage(Log.parser(), extensionRegistryLite);
                                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                                if (repeatedFieldBuilderV3 == null) {
                                    ensureLogIsMutable();
                                    this.log_.add(readMessage);
                                } else {
                                    repeatedFieldBuilderV3.addMessage(readMessage);
                                }
                            } else if (readTag == 18) {
                                this.appId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 24) {
                                this.dataVersion_ = codedInputStream.readInt32();
                            } else if (readTag == 34) {
                                MapEntry<String, String> publicPropertiesEntry = codedInputStream.readMessage(PublicPropertiesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistryLite);
                                internalGetMutablePublicProperties().getMutableMap().put(publicPropertiesEntry.getKey(), publicPropertiesEntry.getValue());
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }

            private void ensureLogIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.log_ = new ArrayList<>(this.log_);
                    this.bitField0_ |= 1;
                }
            }

            public List<Log> getLogList() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.log_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getLogCount() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.log_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public Log getLog(int i) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                return repeatedFieldBuilderV3 == null ? this.log_.get(i) : (Log) repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setLog(int i, Log log) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(log);
                    ensureLogIsMutable();
                    this.log_.set(i, log);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, log);
                }
                return this;
            }

            public Builder setLog(int i, Log.Builder builder) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addLog(Log log) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(log);
                    ensureLogIsMutable();
                    this.log_.add(log);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(log);
                }
                return this;
            }

            public Builder addLog(int i, Log log) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(log);
                    ensureLogIsMutable();
                    this.log_.add(i, log);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, log);
                }
                return this;
            }

            public Builder addLog(Log.Builder builder) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addLog(int i, Log.Builder builder) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllLog(Iterable<? extends Log> iterable) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.log_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearLog() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.log_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeLog(int i) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public Log.Builder getLogBuilder(int i) {
                return (Log.Builder) getLogFieldBuilder().getBuilder(i);
            }

            public LogOrBuilder getLogOrBuilder(int i) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                return repeatedFieldBuilderV3 == null ? this.log_.get(i) : (LogOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            public List<? extends LogOrBuilder> getLogOrBuilderList() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.log_);
            }

            public Log.Builder addLogBuilder() {
                return (Log.Builder) getLogFieldBuilder().addBuilder(Log.getDefaultInstance());
            }

            public Log.Builder addLogBuilder(int i) {
                return (Log.Builder) getLogFieldBuilder().addBuilder(i, Log.getDefaultInstance());
            }

            public List<Log.Builder> getLogBuilderList() {
                return getLogFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> getLogFieldBuilder() {
                if (this.logBuilder_ == null) {
                    this.logBuilder_ = new RepeatedFieldBuilderV3<>(this.log_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.log_ = null;
                }
                return this.logBuilder_;
            }

            public String getAppId() {
                Object obj = this.appId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.appId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getAppIdBytes() {
                Object obj = this.appId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.appId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAppId(String str) {
                Objects.requireNonNull(str);
                this.appId_ = str;
                onChanged();
                return this;
            }

            public Builder setAppIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.appId_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearAppId() {
                this.appId_ = Analysis.getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            public int getDataVersion() {
                return this.dataVersion_;
            }

            public Builder setDataVersion(int i) {
                this.dataVersion_ = i;
                onChanged();
                return this;
            }

            public Builder clearDataVersion() {
                this.dataVersion_ = 0;
                onChanged();
                return this;
            }

            private MapField<String, String> internalGetPublicProperties() {
                MapField<String, String> mapField = this.publicProperties_;
                return mapField == null ? MapField.emptyMapField(PublicPropertiesDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutablePublicProperties() {
                onChanged();
                if (this.publicProperties_ == null) {
                    this.publicProperties_ = MapField.newMapField(PublicPropertiesDefaultEntryHolder.defaultEntry);
                }
                if (!this.publicProperties_.isMutable()) {
                    this.publicProperties_ = this.publicProperties_.copy();
                }
                return this.publicProperties_;
            }

            public int getPublicPropertiesCount() {
                return internalGetPublicProperties().getMap().size();
            }

            public boolean containsPublicProperties(String str) {
                if (str != null) {
                    return internalGetPublicProperties().getMap().containsKey(str);
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getPublicProperties() {
                return getPublicPropertiesMap();
            }

            public Map<String, String> getPublicPropertiesMap() {
                return internalGetPublicProperties().getMap();
            }

            public String getPublicPropertiesOrDefault(String str, String str2) {
                if (str != null) {
                    Map<String, String> map = internalGetPublicProperties().getMap();
                    return map.containsKey(str) ? map.get(str) : str2;
                }
                throw new NullPointerException("map key");
            }

            public String getPublicPropertiesOrThrow(String str) {
                if (str != null) {
                    Map<String, String> map = internalGetPublicProperties().getMap();
                    if (map.containsKey(str)) {
                        return map.get(str);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException("map key");
            }

            public Builder clearPublicProperties() {
                internalGetMutablePublicProperties().getMutableMap().clear();
                return this;
            }

            public Builder removePublicProperties(String str) {
                if (str != null) {
                    internalGetMutablePublicProperties().getMutableMap().remove(str);
                    return this;
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getMutablePublicProperties() {
                return internalGetMutablePublicProperties().getMutableMap();
            }

            public Builder putPublicProperties(String str, String str2) {
                if (str == null) {
                    throw new NullPointerException("map key");
                } else if (str2 != null) {
                    internalGetMutablePublicProperties().getMutableMap().put(str, str2);
                    return this;
                } else {
                    throw new NullPointerException("map value");
                }
            }

            public Builder putAllPublicProperties(Map<String, String> map) {
                internalGetMutablePublicProperties().getMutableMap().putAll(map);
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static Analysis getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Analysis getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Analysis> parser() {
            return PARSER;
        }

        public Parser<Analysis> getParserForType() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Analysis();
        }

        public static final class PublicPropertiesDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(AnalysisData.PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        private static final Analysis DEFAULT_INSTANCE = new Analysis();
        private static final Parser<Analysis> PARSER = new AbstractParser<Analysis>() {
            public Analysis parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = Analysis.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
    }

    public static final class Log extends GeneratedMessageV3 implements LogOrBuilder {
        public static final int CHANNEL_FIELD_NUMBER = 6;
        public static final int DEVICEID_FIELD_NUMBER = 7;
        public static final int EVENTID_FIELD_NUMBER = 2;
        public static final int EVENTUID_FIELD_NUMBER = 8;
        public static final int PARAMS_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int VERSIONCODE_FIELD_NUMBER = 4;
        public static final int VERSIONNAME_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private volatile Object channel_;
        private volatile Object deviceId_;
        private volatile Object eventId_;
        private volatile Object eventUid_;
        private MapField<String, String> params_;
        private long timestamp_;
        private long versionCode_;
        private volatile Object versionName_;

        private Log(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Log() {
            this.memoizedIsInitialized = -1;
            this.eventId_ = "";
            this.versionName_ = "";
            this.channel_ = "";
            this.deviceId_ = "";
            this.eventUid_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnalysisData.LOG_DESCRIPTOR;
        }

        public MapField internalGetMapField(int i) {
            if (i == 1) {
                return internalGetParams();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnalysisData.LOG_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Log.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MapField<String, String> internalGetParams() {
            MapField<String, String> mapField = this.params_;
            return mapField == null ? MapField.emptyMapField(ParamsDefaultEntryHolder.defaultEntry) : mapField;
        }

        public int getParamsCount() {
            return internalGetParams().getMap().size();
        }

        public boolean containsParams(String str) {
            if (str != null) {
                return internalGetParams().getMap().containsKey(str);
            }
            throw new NullPointerException("map key");
        }

        @Deprecated
        public Map<String, String> getParams() {
            return getParamsMap();
        }

        public Map<String, String> getParamsMap() {
            return internalGetParams().getMap();
        }

        public String getParamsOrDefault(String str, String str2) {
            if (str != null) {
                Map<String, String> map = internalGetParams().getMap();
                return map.containsKey(str) ? map.get(str) : str2;
            }
            throw new NullPointerException("map key");
        }

        public String getParamsOrThrow(String str) {
            if (str != null) {
                Map<String, String> map = internalGetParams().getMap();
                if (map.containsKey(str)) {
                    return map.get(str);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException("map key");
        }

        public String getEventId() {
            Object obj = this.eventId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.eventId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getEventIdBytes() {
            Object obj = this.eventId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.eventId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public long getVersionCode() {
            return this.versionCode_;
        }

        public String getVersionName() {
            Object obj = this.versionName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.versionName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getVersionNameBytes() {
            Object obj = this.versionName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.versionName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getChannel() {
            Object obj = this.channel_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.channel_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getChannelBytes() {
            Object obj = this.channel_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.channel_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getDeviceId() {
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.deviceId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getDeviceIdBytes() {
            Object obj = this.deviceId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.deviceId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getEventUid() {
            Object obj = this.eventUid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.eventUid_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getEventUidBytes() {
            Object obj = this.eventUid_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.eventUid_ = copyFromUtf8;
            return copyFromUtf8;
        }

        private byte memoizedIsInitialized;

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            GeneratedMessageV3.serializeStringMapTo(codedOutputStream, internalGetParams(), ParamsDefaultEntryHolder.defaultEntry, 1);
            if (!GeneratedMessageV3.isStringEmpty(this.eventId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.eventId_);
            }
            long j = this.timestamp_;
            if (j != 0) {
                codedOutputStream.writeInt64(3, j);
            }
            long j2 = this.versionCode_;
            if (j2 != 0) {
                codedOutputStream.writeInt64(4, j2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.versionName_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.versionName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channel_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.channel_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 7, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventUid_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 8, this.eventUid_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (Map.Entry<String, String> entry : internalGetParams().getMap().entrySet()) {
                i2 += CodedOutputStream.computeMessageSize(1, ParamsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventId_)) {
                i2 += GeneratedMessageV3.computeStringSize(2, this.eventId_);
            }
            long j = this.timestamp_;
            if (j != 0) {
                i2 += CodedOutputStream.computeInt64Size(3, j);
            }
            long j2 = this.versionCode_;
            if (j2 != 0) {
                i2 += CodedOutputStream.computeInt64Size(4, j2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.versionName_)) {
                i2 += GeneratedMessageV3.computeStringSize(5, this.versionName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channel_)) {
                i2 += GeneratedMessageV3.computeStringSize(6, this.channel_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                i2 += GeneratedMessageV3.computeStringSize(7, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventUid_)) {
                i2 += GeneratedMessageV3.computeStringSize(8, this.eventUid_);
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Log)) {
                return super.equals(obj);
            }
            Log log = (Log) obj;
            if (!internalGetParams().equals(log.internalGetParams()) || !getEventId().equals(log.getEventId()) || getTimestamp() != log.getTimestamp() || getVersionCode() != log.getVersionCode() || !getVersionName().equals(log.getVersionName()) || !getChannel().equals(log.getChannel()) || !getDeviceId().equals(log.getDeviceId()) || !getEventUid().equals(log.getEventUid()) || !getUnknownFields().equals(log.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (!internalGetParams().getMap().isEmpty()) {
                hashCode = (((hashCode * 37) + 1) * 53) + internalGetParams().hashCode();
            }
            int hashCode2 = (((((((((((((((hashCode * 37) + 2) * 53) + getEventId().hashCode()) * 37) + 3) * 53) + Internal.hashLong(getTimestamp())) * 37) + 4) * 53) + Internal.hashLong(getVersionCode())) * 37) + 5) * 53) + getVersionName().hashCode();
            int hashCode3 = (((((((((((((hashCode2 * 37) + 6) * 53) + getChannel().hashCode()) * 37) + 7) * 53) + getDeviceId().hashCode()) * 37) + 8) * 53) + getEventUid().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode3;
            return hashCode3;
        }

        public static Log parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(byteBuffer);
        }

        public static Log parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Log parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(byteString);
        }

        public static Log parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Log parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(bArr);
        }

        public static Log parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Log) PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Log parseFrom(InputStream inputStream) throws IOException {
            return (Log) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Log parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Log) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Log parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Log) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Log parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Log) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Log parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Log) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Log parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Log) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Log log) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(log);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LogOrBuilder {
            private int bitField0_;
            private Object channel_;
            private Object deviceId_;
            private Object eventId_;
            private Object eventUid_;
            private MapField<String, String> params_;
            private long timestamp_;
            private long versionCode_;
            private Object versionName_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AnalysisData.LOG_DESCRIPTOR;
            }

            public MapField internalGetMapField(int i) {
                if (i == 1) {
                    return internalGetParams();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            public MapField internalGetMutableMapField(int i) {
                if (i == 1) {
                    return internalGetMutableParams();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnalysisData.LOG_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Log.class, Builder.class);
            }

            private Builder() {
                this.eventId_ = "";
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.eventId_ = "";
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
            }

            public Builder clear() {
                super.clear();
                internalGetMutableParams().clear();
                this.eventId_ = "";
                this.timestamp_ = 0;
                this.versionCode_ = 0;
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnalysisData.LOG_DESCRIPTOR;
            }

            public Log getDefaultInstanceForType() {
                return Log.getDefaultInstance();
            }

            public Log build() {
                Log buildT = buildPartial();
                if (!buildT.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(buildT);
                }
                return buildT;
            }

            public Log buildPartial() {
                Log log = new Log(this);
                log.params_ = internalGetParams();
                log.params_.makeImmutable();
                log.eventId_ = this.eventId_;
                log.timestamp_ = this.timestamp_;
                log.versionCode_ = this.versionCode_;
                log.versionName_ = this.versionName_;
                log.channel_ = this.channel_;
                log.deviceId_ = this.deviceId_;
                log.eventUid_ = this.eventUid_;
                onBuilt();
                return log;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Log) {
                    return mergeFrom((Log) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Log log) {
                if (log == Log.getDefaultInstance()) {
                    return this;
                }
                internalGetMutableParams().mergeFrom(log.internalGetParams());
                if (!log.getEventId().isEmpty()) {
                    this.eventId_ = log.eventId_;
                    onChanged();
                }
                if (log.getTimestamp() != 0) {
                    setTimestamp(log.getTimestamp());
                }
                if (log.getVersionCode() != 0) {
                    setVersionCode(log.getVersionCode());
                }
                if (!log.getVersionName().isEmpty()) {
                    this.versionName_ = log.versionName_;
                    onChanged();
                }
                if (!log.getChannel().isEmpty()) {
                    this.channel_ = log.channel_;
                    onChanged();
                }
                if (!log.getDeviceId().isEmpty()) {
                    this.deviceId_ = log.deviceId_;
                    onChanged();
                }
                if (!log.getEventUid().isEmpty()) {
                    this.eventUid_ = log.eventUid_;
                    onChanged();
                }
                mergeUnknownFields(log.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Objects.requireNonNull(extensionRegistryLite);
                boolean done = false;
                // Reads fields until the end of input or a tag that cannot be kept as an unknown field
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                MapEntry<String, String> paramsEntry = codedInputStream.readMessage(ParamsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistryLite);
                                internalGetMutableParams().getMutableMap().put(paramsEntry.getKey(), paramsEntry.getValue());
                            } else if (readTag == 18) {
                                this.eventId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 24) {
                                this.timestamp_ = codedInputStream.readInt64();
                            } else if (readTag == 32) {
                                this.versionCode_ = codedInputStream.readInt64();
                            } else if (readTag == 42) {
                                this.versionName_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 50) {
                                this.channel_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 58) {
                                this.deviceId_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 66) {
                                this.eventUid_ = codedInputStream.readStringRequireUtf8();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }

            private MapField<String, String> internalGetParams() {
                MapField<String, String> mapField = this.params_;
                return mapField == null ? MapField.emptyMapField(ParamsDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableParams() {
                onChanged();
                if (this.params_ == null) {
                    this.params_ = MapField.newMapField(ParamsDefaultEntryHolder.defaultEntry);
                }
                if (!this.params_.isMutable()) {
                    this.params_ = this.params_.copy();
                }
                return this.params_;
            }

            public int getParamsCount() {
                return internalGetParams().getMap().size();
            }

            public boolean containsParams(String str) {
                if (str != null) {
                    return internalGetParams().getMap().containsKey(str);
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getParams() {
                return getParamsMap();
            }

            public Map<String, String> getParamsMap() {
                return internalGetParams().getMap();
            }

            public String getParamsOrDefault(String str, String str2) {
                if (str != null) {
                    Map<String, String> map = internalGetParams().getMap();
                    return map.containsKey(str) ? map.get(str) : str2;
                }
                throw new NullPointerException("map key");
            }

            public String getParamsOrThrow(String str) {
                if (str != null) {
                    Map<String, String> map = internalGetParams().getMap();
                    if (map.containsKey(str)) {
                        return map.get(str);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException("map key");
            }

            public Builder clearParams() {
                internalGetMutableParams().getMutableMap().clear();
                return this;
            }

            public Builder removeParams(String str) {
                if (str != null) {
                    internalGetMutableParams().getMutableMap().remove(str);
                    return this;
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getMutableParams() {
                return internalGetMutableParams().getMutableMap();
            }

            public Builder putParams(String str, String str2) {
                if (str == null) {
                    throw new NullPointerException("map key");
                } else if (str2 != null) {
                    internalGetMutableParams().getMutableMap().put(str, str2);
                    return this;
                } else {
                    throw new NullPointerException("map value");
                }
            }

            public Builder putAllParams(Map<String, String> map) {
                internalGetMutableParams().getMutableMap().putAll(map);
                return this;
            }

            public String getEventId() {
                Object obj = this.eventId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.eventId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getEventIdBytes() {
                Object obj = this.eventId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.eventId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setEventId(String str) {
                Objects.requireNonNull(str);
                this.eventId_ = str;
                onChanged();
                return this;
            }

            public Builder setEventIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.eventId_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearEventId() {
                this.eventId_ = Log.getDefaultInstance().getEventId();
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long j) {
                this.timestamp_ = j;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0;
                onChanged();
                return this;
            }

            public long getVersionCode() {
                return this.versionCode_;
            }

            public Builder setVersionCode(long j) {
                this.versionCode_ = j;
                onChanged();
                return this;
            }

            public Builder clearVersionCode() {
                this.versionCode_ = 0;
                onChanged();
                return this;
            }

            public String getVersionName() {
                Object obj = this.versionName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.versionName_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getVersionNameBytes() {
                Object obj = this.versionName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.versionName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setVersionName(String str) {
                Objects.requireNonNull(str);
                this.versionName_ = str;
                onChanged();
                return this;
            }

            public Builder setVersionNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.versionName_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearVersionName() {
                this.versionName_ = Log.getDefaultInstance().getVersionName();
                onChanged();
                return this;
            }

            public String getChannel() {
                Object obj = this.channel_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.channel_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getChannelBytes() {
                Object obj = this.channel_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.channel_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setChannel(String str) {
                Objects.requireNonNull(str);
                this.channel_ = str;
                onChanged();
                return this;
            }

            public Builder setChannelBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.channel_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                this.channel_ = Log.getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public String getDeviceId() {
                Object obj = this.deviceId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.deviceId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getDeviceIdBytes() {
                Object obj = this.deviceId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.deviceId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setDeviceId(String str) {
                Objects.requireNonNull(str);
                this.deviceId_ = str;
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.deviceId_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearDeviceId() {
                this.deviceId_ = Log.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public String getEventUid() {
                Object obj = this.eventUid_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.eventUid_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getEventUidBytes() {
                Object obj = this.eventUid_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.eventUid_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setEventUid(String str) {
                Objects.requireNonNull(str);
                this.eventUid_ = str;
                onChanged();
                return this;
            }

            public Builder setEventUidBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.eventUid_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearEventUid() {
                this.eventUid_ = Log.getDefaultInstance().getEventUid();
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static Log getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Log getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Log> parser() {
            return PARSER;
        }

        public Parser<Log> getParserForType() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Log();
        }

        public static final class ParamsDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(AnalysisData.PARAMS_ENTRY_DESCRIPTOR, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        private static final Log DEFAULT_INSTANCE = new Log();
        private static final Parser<Log> PARSER = new AbstractParser<Log>() {
            public Log parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = Log.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }
        };
    }

    public interface LogOrBuilder extends MessageOrBuilder {
        boolean containsParams(String str);

        String getChannel();

        ByteString getChannelBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getEventId();

        ByteString getEventIdBytes();

        String getEventUid();

        ByteString getEventUidBytes();

        @Deprecated
        Map<String, String> getParams();

        int getParamsCount();

        Map<String, String> getParamsMap();

        String getParamsOrDefault(String str, String str2);

        String getParamsOrThrow(String str);

        long getTimestamp();

        long getVersionCode();

        String getVersionName();

        ByteString getVersionNameBytes();
    }

    public interface AnalysisOrBuilder extends MessageOrBuilder {
        boolean containsPublicProperties(String str);

        String getAppId();

        ByteString getAppIdBytes();

        int getDataVersion();

        Log getLog(int i);

        int getLogCount();

        List<Log> getLogList();

        LogOrBuilder getLogOrBuilder(int i);

        List<? extends LogOrBuilder> getLogOrBuilderList();

        @Deprecated
        Map<String, String> getPublicProperties();

        int getPublicPropertiesCount();

        Map<String, String> getPublicPropertiesMap();

        String getPublicPropertiesOrDefault(String str, String str2);

        String getPublicPropertiesOrThrow(String str);
    }
}
