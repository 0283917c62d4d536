/*
 * Protobuf-lite message holding a repeated list of Item messages under field 1, with a parser,
 * serializer and Builder. A list owned by a message is kept unmodifiable, while the Builder edits
 * a private ArrayList only after copying, tracked by bit 1 of its bitField0. Other parsed fields
 * go to p with an output stream whose bytes become unknownFields, which serialization writes after
 * the items.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty instance; mergeItemList recognises it by identity and merges nothing from it.
     */
    private static final ItemList defaultInstance;
    public static Parser parser;
    /**
     * Cache for b(): -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    private int memoizedSize;
    private List items_;
    private final ByteString unknownFields;

    static {
        // Built with the constructor that sets no fields, so initFields must run next to give
        // items_ an empty list rather than null.
        ItemList itemList = new ItemList(true);
        defaultInstance = itemList;
        itemList.initFields();

        parser = new AbstractParser() {
            @Override
            public ItemList b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ItemList(input, extensionRegistry);
            }
        };
    }

    private ItemList(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;

        this.unknownFields = builder.m();
    }

    private ItemList(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;

        this.unknownFields = ByteString.b;
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
        this.items_ = Collections.emptyList();
    }

    public static ItemList.Builder newBuilder() {
        return ItemList.Builder.create();
    }

    public static ItemList.Builder newBuilderFrom(ItemList prototype) {
        return newBuilder().mergeItemList(prototype);
    }

    @Override
    public ItemList.Builder j() {
        return newBuilder();
    }

    @Override
    public ItemList.Builder g() {
        return newBuilderFrom(this);
    }

    /**
     * There are no required fields to check, so the first call stores 1 and returns true and later
     * calls read the cache.
     */
    @Override
    public final boolean b() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }

        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void h(CodedOutputStream output) {
        // Calls i() first so memoizedSize is filled before the items are written as field 1
        // entries, followed by unknownFields.
        this.i();
        for (int i = 0; i < items_.size(); ++i) {
            output.c0(1, (MessageLite) items_.get(i));
        }
        output.h0(unknownFields);
    }

    @Override
    public int i() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        // Sums each field 1 item entry plus the unknown bytes; the result is cached in
        // memoizedSize, so items_ must not change after the first call.
        int resultSize = 0;
        for (int i = 0; i < items_.size(); ++i) {
            resultSize += CodedOutputStream.r(1, (MessageLite) items_.get(i));
        }

        return this.memoizedSize = resultSize + unknownFields.size();
    }

    public int getItemCount() {
        return items_.size();
    }

    /**
     * Returns the stored list itself, which is unmodifiable after parsing or building, or the
     * shared empty list.
     */
    public List getItemsList() {
        return items_;
    }

    /**
     * Reading errors leave as InvalidProtocolBufferException, an IOException being wrapped with
     * its message; the finally block still seals the list and collects unknownFields.
     */
    private ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;

        this.initFields();
        ByteString.Output unknownFieldsOutput = ByteString.z();
        CodedOutputStream output = CodedOutputStream.I(unknownFieldsOutput, 1);

        // bit 1 is set once items_ has been replaced by a mutable list
        int mutableBitField = 0;
        try {
            // Loops until a zero value or one p does not handle; 10 is field 1 with the
            // length-delimited wire type, and each one appends an Item parsed with Item.parser.
            for (boolean done = false; !done; ) {
                int tag = input.J();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first item swaps the shared empty list for a private ArrayList and
                        // later items reuse it, so three items allocate one list.
                        if ((mutableBitField & 1) != 1) {
                            items_ = new ArrayList();
                            mutableBitField |= 1;
                        }

                        items_.add(input.t(Item.parser, extensionRegistry));
                        break;
                    default:
                        boolean handled = p(input, output, extensionRegistry, tag);
                        if (handled) {
                            break;
                        }

                        done = true;
                }
            }
        } catch (InvalidProtocolBufferException exception) {
            throw exception.i(this);
        } catch (IOException exception) {
            throw (new InvalidProtocolBufferException(exception.getMessage())).i(this);
        } finally {
            // Runs even when parsing fails, so a partly filled list is wrapped unmodifiable before
            // the message is used.
            if ((mutableBitField & 1) == 1) {
                items_ = Collections.unmodifiableList(items_);
            }

            try {
                output.H();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsOutput.e();
            }
            m();
        }
    }

    /**
     * Collects items for an ItemList; items is shared and read-only while bit 1 of bitField0 is
     * clear, and a private ArrayList while it is set.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private int bitField0;
        private List items;

        private Builder() {
            items = Collections.emptyList();

            this.maybeForceBuilderInitialization();
        }

        private static ItemList.Builder create() {
            return new ItemList.Builder();
        }

        /**
         * Copies on first write, so adding to a list shared with a built message leaves that
         * message's contents unchanged.
         */
        private void ensureItemsMutable() {
            if ((bitField0 & 1) != 1) {
                items = new ArrayList(items);
                bitField0 |= 1;
            }
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public GeneratedMessageLite.Builder n(GeneratedMessageLite message) {
            return mergeItemList((ItemList) message);
        }

        @Override
        public ItemList c() {
            ItemList result = this.buildPartial();
            if (!result.b()) {
                throw AbstractMessageLite.Builder.k(result);
            }

            return result;
        }

        public ItemList buildPartial() {
            ItemList result = new ItemList(this);

            // Seals the list and clears bit 1 (& -2 clears the lowest bit), so a later change in
            // this builder copies first instead of altering the built message.
            if ((bitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & -2);
            }

            result.items_ = items;
            return result;
        }

        /**
         * buildPartial clears the mutable bit here too, so this builder and the clone share one
         * sealed list until either copies it.
         */
        @Override
        public ItemList.Builder clone() {
            return create().mergeItemList(buildPartial());
        }

        public ItemList.Builder mergeItemList(ItemList other) {
            // The default instance returns at once, which also skips merging its unknown fields.
            if (other == ItemList.getDefaultInstance()) {
                return this;
            }

            // An empty builder list simply takes the other message's sealed list with bit 1
            // cleared; otherwise items go into a private copy, so [a] merged with [b, c] gives [a,
            // b, c].
            if (!other.items_.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items_;
                    bitField0 = (bitField0 & -2);
                } else {
                    this.ensureItemsMutable();
                    items.addAll(other.items_);
                }
            }

            this.o(this.m().f(other.unknownFields));
            return this;
        }

        @Override
        public ItemList.Builder Q(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The finally block merges parsedMessage whenever it is non-null, including the value
            // taken from a thrown exception before rethrowing.
            ItemList parsedMessage = null;

            try {
                parsedMessage = (ItemList) ItemList.parser.b(input, extensionRegistry);
            } catch (InvalidProtocolBufferException exception) {
                parsedMessage = (ItemList) exception.a();
                throw exception;
            } finally {
                if (parsedMessage != null) {
                    mergeItemList(parsedMessage);
                }

            }

            return this;
        }
    }
}
