/*
 * Reflection helpers for methods carrying a repository-update annotation: select those whose tag
 * attribute matches a task tag, check that their parameters are only BankingPackage or PackageMap
 * types, and assemble a map from package class to package out of a task's response.
 */
package app.repository.query;

import app.reflection.AnnotationScanner;
import app.communication3.CommunicationTask;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.model.data.BankingPackage;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepositoryUpdates {

   public static final String ILLEGAL_PARAMETER_MESSAGE = "Method annotated with RepositoryUpdate can only have parameters of BankingPackage or PackageMap, Illegal parameter class %s";

   public static <V extends Annotation> List<AnnotationScanner.AnnotatedMethod<V>> findAnnotationsByTag(String taskTag, AnnotationScanner.AnnotatedMethods<V> methods) {
      final List<AnnotationScanner.AnnotatedMethod<V>> result = new ArrayList<>();
      for (AnnotationScanner.AnnotatedMethod<V> update : methods.methods) {
         // The unchecked cast lets a non-String tag attribute throw ClassCastException here; a
         // missing attribute gives null, which never matches, while a null taskTag throws
         // NullPointerException.
         String updateTag = getAnnotationValue(update.annotation, "tag", String.class);
         if (taskTag.equals(updateTag)) {
            result.add(update);
         }
      }
      return result;
   }

   public static <V> V getAnnotationValue(Annotation annotation, String name, Class<V> type) {
      try {
         // Any reflective failure, such as no member of that name, yields null instead of an
         // exception.
         return (V)annotation.annotationType().getMethod(name).invoke(annotation);
      } catch (Exception e) {
         return null;
      }
   }

   public static HashMap<Class, BankingPackage> buildPackageMap(CommunicationTask<PackageMap, QueryElements, ?> task, PackageMap packageMap, boolean fromPost) {
      // Naten vech PackageMapy z POST queries
      HashMap<Class, BankingPackage> packageMapResult = new HashMap<Class, BankingPackage>();
      // POST responses contribute every package first; requested packages are then added for every
      // query type, and since keys are runtime classes a later package replaces an earlier one of
      // the same class.
      if (fromPost) {
         for (Map.Entry<PackageKey, BankingPackage> entry : packageMap.getEntries()) {
            BankingPackage packageData = entry.getValue();
            packageMapResult.put(packageData.getClass(), packageData);
         }
      }

      // Toto se provede a si bdy
      for (Object element : task.getRepositoryParams().getElements()) {
         // Each param element is cast to PackageInfo, so any other element type throws
         // ClassCastException.
         PackageInfo info = (PackageInfo) element;
         BankingPackage packageData = packageMap.getPackage(info);
         if (packageData != null) {
            packageMapResult.put(packageData.getClass(), packageData);
         }
      }
      return packageMapResult;
   }

   public static void checkParameterType(Class<?> methodParameterType) {
      // Plnen jen z balk nebo celch map
      if (!(BankingPackage.class.isAssignableFrom(methodParameterType) || methodParameterType.isAssignableFrom(PackageMap.class))) {
         throw new IllegalStateException(String.format(ILLEGAL_PARAMETER_MESSAGE, methodParameterType.getSimpleName()));
      }
   }

   public static void checkParameterTypes(Class<?>[] methodParameterTypes) {
      for (Class<?> methodParameterType : methodParameterTypes) {
         checkParameterType(methodParameterType);
      }
   }
}
