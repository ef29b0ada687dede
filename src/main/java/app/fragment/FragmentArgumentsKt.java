/*
 * Factories that turn a fragment property into a ReadWriteProperty backed by entries of an Android
 * Bundle. Most of them return an anonymous holder whose readValue fetches the value for a given
 * name and whose writeValue stores it; the base holder types decide which bundle and name are
 * passed in. Reads accept a null bundle and fall back to the default for primitive kinds or to
 * null for object kinds, while writes require a bundle. Primitive kinds use
 * FragmentArgumentProperty, and nullable object kinds use TypedFragmentHolder, either directly or
 * through bundleProperty.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.codec.BundleDelegatesKt;
import app.codec.FlowMappingKt;
import app.parcel2.BundleUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentArgumentsKt {
   @NotNull
   public static final <T> ReadWriteProperty<Fragment, T> bundleProperty(@NotNull Fragment fragment, @NotNull Function2<? super Bundle, ? super String, ? extends T> getValue, @NotNull Function3<? super Bundle, ? super String, ? super T, Unit> putValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(getValue, "getValue");
      Intrinsics.checkNotNullParameter(putValue, "putValue");
      return new TypedFragmentHolder<T>() {
         @Override
         @Nullable
         public T readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return bundle != null ? getValue.invoke(bundle, name) : null;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable T value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            putValue.invoke(bundle, name, value);
         }
      };
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, Boolean> booleanArgument(@NotNull Fragment fragment, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new FragmentArgumentProperty() {
         @Override
         @NotNull
         public Boolean readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            boolean value;
            if (bundle != null) {
               value = bundle.getBoolean(name, defaultValue);
            } else {
               value = defaultValue;
            }

            return value;
         }

         public void writeBoolean(@NotNull Bundle bundle, @NotNull String name, boolean value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putBoolean(name, value);
         }

         @Override
         public void writeValue(Bundle bundle, String name, Object value) {
            // Unboxes the incoming value, so a null or non-Boolean value fails with
            // NullPointerException or ClassCastException before anything is stored.
            this.writeBoolean(bundle, name, ((Boolean)value).booleanValue());
         }
      };
   }

   public static ReadWriteProperty booleanArgument$default(Fragment fragment, boolean defaultValue, int mask, Object marker) {
      // Bit 1 of mask marks defaultValue as omitted, and it is then replaced by false whatever was
      // passed, so (fragment, true, 1, null) gives a property that defaults to false; marker is
      // ignored.
      if ((mask & 1) != 0) {
         defaultValue = false;
      }

      return booleanArgument(fragment, defaultValue);
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, Double> doubleArgument(@NotNull Fragment fragment, double defaultValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new FragmentArgumentProperty() {
         @Override
         @NotNull
         public Double readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            double value;
            if (bundle != null) {
               value = bundle.getDouble(name, defaultValue);
            } else {
               value = defaultValue;
            }

            return value;
         }

         public void writeDouble(@NotNull Bundle bundle, @NotNull String name, double value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putDouble(name, value);
         }

         @Override
         public void writeValue(Bundle bundle, String name, Object value) {
            // Any Number is accepted and converted through doubleValue, so an Integer 3 is stored
            // as 3.0.
            this.writeDouble(bundle, name, ((Number)value).doubleValue());
         }
      };
   }

   public static ReadWriteProperty doubleArgument$default(Fragment fragment, double defaultValue, int mask, Object marker) {
      // An omitted default (bit 1 set) becomes 0.0.
      if ((mask & 1) != 0) {
         defaultValue = 0.0D;
      }

      return doubleArgument(fragment, defaultValue);
   }

   // Only usable when inlined with a reified type parameter.
   public static final <T extends Enum<T>> ReadWriteProperty<Fragment, List<T>> enumListArgument(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, Float> floatArgument(@NotNull Fragment fragment, float defaultValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new FragmentArgumentProperty() {
         @Override
         @NotNull
         public Float readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            float value;
            if (bundle != null) {
               value = bundle.getFloat(name, defaultValue);
            } else {
               value = defaultValue;
            }

            return value;
         }

         public void writeFloat(@NotNull Bundle bundle, @NotNull String name, float value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putFloat(name, value);
         }

         @Override
         public void writeValue(Bundle bundle, String name, Object value) {
            // floatValue narrows, so a Double is rounded to the nearest float and a value beyond
            // float's range becomes infinity.
            this.writeFloat(bundle, name, ((Number)value).floatValue());
         }
      };
   }

   public static ReadWriteProperty floatArgument$default(Fragment fragment, float defaultValue, int mask, Object marker) {
      // An omitted default becomes 0.0F.
      if ((mask & 1) != 0) {
         defaultValue = 0.0F;
      }

      return floatArgument(fragment, defaultValue);
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, Integer> intArgument(@NotNull Fragment fragment, int defaultValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new FragmentArgumentProperty() {
         @Override
         @NotNull
         public Integer readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            int value;
            if (bundle != null) {
               value = bundle.getInt(name, defaultValue);
            } else {
               value = defaultValue;
            }

            return value;
         }

         public void writeInt(@NotNull Bundle bundle, @NotNull String name, int value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putInt(name, value);
         }

         @Override
         public void writeValue(Bundle bundle, String name, Object value) {
            // intValue truncates wider numbers: a Long 4294967297 (2^32 + 1) keeps only its low 32
            // bits and is stored as 1, and a Double 2.9 is stored as 2.
            this.writeInt(bundle, name, ((Number)value).intValue());
         }
      };
   }

   public static ReadWriteProperty intArgument$default(Fragment fragment, int defaultValue, int mask, Object marker) {
      // An omitted default becomes 0.
      if ((mask & 1) != 0) {
         defaultValue = 0;
      }

      return intArgument(fragment, defaultValue);
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, Long> longArgument(@NotNull Fragment fragment, long defaultValue) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new FragmentArgumentProperty() {
         @Override
         @NotNull
         public Long readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            long value;
            if (bundle != null) {
               value = bundle.getLong(name, defaultValue);
            } else {
               value = defaultValue;
            }

            return value;
         }

         public void writeLong(@NotNull Bundle bundle, @NotNull String name, long value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putLong(name, value);
         }

         @Override
         public void writeValue(Bundle bundle, String name, Object value) {
            // longValue drops any fraction, so a Double -1.5 is stored as -1.
            this.writeLong(bundle, name, ((Number)value).longValue());
         }
      };
   }

   public static ReadWriteProperty longArgument$default(Fragment fragment, long defaultValue, int mask, Object marker) {
      // An omitted default becomes 0L.
      if ((mask & 1) != 0) {
         defaultValue = 0L;
      }

      return longArgument(fragment, defaultValue);
   }

   @NotNull
   public static final <T> ReadWriteProperty<Fragment, T> delegatedArgument(@NotNull Fragment fragment, @NotNull ReadWriteProperty<? super Fragment, T> delegate) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      return FlowMappingKt.tracked(delegate);
   }

   // Only usable when inlined with a reified type parameter.
   public static final <T extends Parcelable> ReadWriteProperty<Fragment, T> reifiedParcelableArgument(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   @NotNull
   public static final <T extends Parcelable> ReadWriteProperty<Fragment, T> parcelableArgument(@NotNull final Fragment fragment, @NotNull final KClass<T> type) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      return new TypedFragmentHolder<T>() {
         @Override
         @Nullable
         public T readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            T value;
            if (bundle != null) {
               BundleUtilsKt bundleUtils = null;
               value = bundleUtils.getParcelableByType(bundle, name, type);
            } else {
               value = null;
            }

            return value;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable T value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putParcelable(name, value);
         }
      };
   }

   // Only usable when inlined with a reified type parameter.
   public static final <T extends Parcelable> ReadWriteProperty<Fragment, ArrayList<T>> reifiedParcelableListArgument(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   @NotNull
   public static final <T extends Parcelable> ReadWriteProperty<Fragment, ArrayList<T>> parcelableListArgument(@NotNull final Fragment fragment, @NotNull final KClass<T> type) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      return new TypedFragmentHolder<ArrayList<T>>() {
         @Override
         @Nullable
         public ArrayList<T> readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            ArrayList value;
            if (bundle != null) {
               BundleDelegatesKt bundleDelegates = null;
               value = bundleDelegates.getParcelableList(bundle, name, type);
            } else {
               value = null;
            }

            return value;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable ArrayList<T> list) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            // A null list is stored as a null entry under name.
            bundle.putParcelableArrayList(name, list);
         }
      };
   }

   // Only usable when inlined with a reified type parameter.
   public static final <T extends Serializable> ReadWriteProperty<Fragment, T> reifiedSerializableArgument(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   @NotNull
   public static final <T extends Serializable> ReadWriteProperty<Fragment, T> serializableArgument(@NotNull final Fragment fragment, @NotNull final KClass<T> type) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      return new TypedFragmentHolder<T>() {
         @Override
         @Nullable
         public T readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            T value;
            if (bundle != null) {
               BundleDelegatesKt bundleDelegates = null;
               value = bundleDelegates.getSerializableValue(bundle, name, type);
            } else {
               value = null;
            }

            return value;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable T value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putSerializable(name, value);
         }
      };
   }

   @NotNull
   public static final <T extends Serializable> ReadWriteProperty<Fragment, ArrayList<T>> serializableListArgument(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new TypedFragmentHolder<ArrayList<T>>() {
         @Override
         @Nullable
         public ArrayList<T> readValue(@Nullable Bundle bundle, @NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            ArrayList value;
            if (bundle != null) {
               value = BundleDelegatesKt.getSerializableList(bundle, name);
            } else {
               value = null;
            }

            return value;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable ArrayList<T> list) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            bundle.putSerializable(name, list);
         }
      };
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, String> stringArgument(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new TypedFragmentHolder<String>() {
         @Override
         @Nullable
         public String readValue(@Nullable Bundle bundle, @NotNull String name) {
            // A null bundle and an absent key both give null, and Bundle.getString also returns
            // null when the key holds a value that is not a string.
            Intrinsics.checkNotNullParameter(name, "name");
            String value;
            if (bundle != null) {
               value = bundle.getString(name);
            } else {
               value = null;
            }

            return value;
         }

         @Override
         public void writeValue(@NotNull Bundle bundle, @NotNull String name, @Nullable String value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(name, "name");
            // Writing null stores a null entry under name rather than removing the key.
            bundle.putString(name, value);
         }
      };
   }

   @NotNull
   public static final ReadWriteProperty<Fragment, ArrayList<String>> stringListArgument(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return bundleProperty(fragment, StringListGetter.INSTANCE, StringListSetter.INSTANCE);
   }
}
