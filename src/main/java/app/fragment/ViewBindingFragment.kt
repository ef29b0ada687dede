/*
 * Creates ViewBinding instances for a BindingFragment by reflection. findBindingType locates the
 * binding class in the fragment's generic type declarations, and
 * createViewBindingFromDeclaredSuperclassType calls that class's static inflate(LayoutInflater,
 * ViewGroup, boolean). createViewFromBinding stores the binding, registers a destroy listener that
 * sets it back to null, and returns its root view. withBinding runs an action only while a binding
 * is present.
 */
package app.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

fun <BINDING : ViewBinding> BindingFragment<BINDING>.createViewBindingFromDeclaredSuperclassType(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
): BINDING {
    val clazz = findBindingType()
    // The receiver passed to invoke is null because the generated inflate method is static.
    val binding = clazz.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(
        null,
        inflater,
        container,
        attachToParent
    )
    @Suppress("UNCHECKED_CAST")
    return binding as BINDING
}

fun <BINDING : ViewBinding> BindingFragment<BINDING>.createViewFromBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): View {
    setBinding(inflateBinding(inflater, container, false))
    // The listener sets the binding to null so it is not kept once the destroy notifier fires.
    destroyNotifier.addDestroyListener {
        setBinding(null)
    }
    return requireBinding().root
}

/**
 * Walks up the class hierarchy looking for the ViewBinding class given as a type argument.
 */
@Suppress("UNCHECKED_CAST")
fun <BINDING : ViewBinding> BindingFragment<BINDING>.findBindingType(): Class<BINDING> {
    var findBindingClass: Class<*> = this::class.java
    // The walk stops at Any or Fragment, so only application classes are searched.
    while (findBindingClass !== Any::class.java && findBindingClass != Fragment::class.java) {
        // Directly implemented interfaces are checked first: if a class implements
        // BindingFragment<FooBinding>, FooBinding is returned.
        findBindingClass.getGenericInterfaces().map {
            if (it is ParameterizedType)
                it
            else
                null
        }.filterNotNull().firstOrNull {
            it.rawType == BindingFragment::class.java
        }?.actualTypeArguments?.let { return it.first() as Class<BINDING> }
        // Otherwise the last type argument of a parameterized superclass is used, if it is a
        // concrete class; for example, class A : Base<Vm, FooBinding>() yields FooBinding.
        findBindingClass.genericSuperclass.let {
            if (it is ParameterizedType) {
                if (it.actualTypeArguments.last() is Class<*>)
                    return it.actualTypeArguments.last() as Class<BINDING>
            }
        }
        /**
         * 避免都找不到type时死循环,检测超类
         */
        findBindingClass = findBindingClass.superclass
    }
    /**
     * 上层都找不到，则直接抛出异常
     */
    throw IllegalStateException("Unable to find ViewBinding type in ${this::class.java}")
}

fun <BINDING : ViewBinding> BindingHolder<BINDING>.withBinding(action: (BINDING) -> Unit) {
    currentBinding()?.let(action)
}
