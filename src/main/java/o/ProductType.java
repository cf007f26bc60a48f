/*
 * Immutable holder of a product type string, created only through its Builder, whose build step
 * rejects an unset type.
 */
package o;

import androidx.annotation.NonNull;

import java.lang.IllegalArgumentException;
import java.lang.String;

public final class ProductType {
    private final String productType;

    ProductType(Builder builder, ProductTypeTag tag) {
        // The builder's value is copied at construction, so later setProductType calls on the same
        // builder do not change this instance.
        this.productType = Builder.getProductType(builder);
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder(null);
    }

    @NonNull
    public final String getProductType() {
        return productType;
    }

    public static class Builder {
        private String productType;

        private Builder() {
        }

        Builder(BuilderTag tag) {
        }

        static String getProductType(Builder builder) {
            return builder.productType;
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public ProductType build() {
            // Only a null type is rejected; any non-null string, including an empty one, is
            // accepted.
            if (productType != null) {
                return new ProductType(this, null);
            }
            throw new IllegalArgumentException("Product type must be set");
        }
    }
}
