/*
 * Declares a Moshi qualifier annotation together with the factory that builds its adapter. The
 * factory takes SerializeNull out of a property's annotation set and asks Moshi for the adapter
 * matching the remaining annotations. It then wraps that adapter so reading passes straight
 * through, while writing switches the writer's null-serialization flag around the delegate's call
 * and restores it afterwards. The factory only affects JSON output when the Moshi instance in use
 * includes it.
 */
package com.evdarex.pro.bid.network.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Qualifier whose adapter writes an explicit JSON null for the annotated property
 * when its value is null.
 *
 * @see com.squareup.moshi.JsonWriter#setSerializeNulls(boolean)
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializeNull {
  // For any type or property without SerializeNull, this returns null so Moshi moves on to its
  // next factory.
  JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      // Moshi's Types.nextAnnotations returns the annotation set minus SerializeNull, or null when
      // SerializeNull is not in the set.
      Set<? extends Annotation> nextAnnotations = Types.nextAnnotations(annotations, SerializeNull.class);
      if (nextAnnotations == null) {
        return null;
      }
      // Looking up the delegate with the reduced set keeps this factory from matching its own
      // result again, and lets any other qualifiers on the same property still apply.
      return serializeNull(moshi.adapter(type, nextAnnotations));
    }

    <T> JsonAdapter<T> serializeNull(final JsonAdapter<T> delegate) {
      return new JsonAdapter<T>() {
        @Override
        public T fromJson(JsonReader reader) throws IOException {
          return delegate.fromJson(reader);
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
          final boolean old = writer.getSerializeNulls();
          // The flag is true only for a null value, so that null is written as JSON null. For a
          // non-null value the flag is false while the delegate runs, so null properties nested
          // inside that value are left out.
          writer.setSerializeNulls(value==null);
          try {
            delegate.toJson(writer, value);
          } finally {
            // Restoring the flag in finally keeps the writer's earlier setting in force for the
            // properties written after this one, even if the delegate throws.
            writer.setSerializeNulls(old);
          }
        }

        @Override public String toString() {
          return delegate + ".serializeNull()";
        }
      };
    }
  };
}
