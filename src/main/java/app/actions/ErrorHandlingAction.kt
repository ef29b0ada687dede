/*
 * Base for screen actions that, under the default error strategy, turn reload requests and
 * communication warnings or errors into delivering the result from createDefaultResult.
 * createComponent takes the subclass's logic builder and, only when getErrorStrategy returns
 * RETURN_DEFAULT_RESULT, adds a reload action and a ShowCommunicationError listener. A null result
 * passed to onResult is also replaced by the default result. Dependencies combine
 * newOperationWrapper with the window's repository manager.
 */
package app.actions

import app.action.Action2
import app.dispatch.addActionListener
import app.fragment.FragmentViewDsl
import app.fragments2.Labeled
import app.logic.StateComponent
import app.repository.RepositoryManagerImpl
import eu.pelravex.android.finance.base.window.SimpleWindow
import eu.pelravex.android.finance.repository.error.ShowCommunicationError
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult
import eu.pelravex.android.finance.toolkit.ActionCommunicationErrorStrategy

abstract class ErrorHandlingAction<A : Action2<R>, R, LogicDependencies> : BaseSimpleActivity<A, R, LogicDependencies>(), Labeled {

  abstract fun createLogicBuilder(): ScreenLogic<LogicDependencies>

  open fun getErrorStrategy(): ActionCommunicationErrorStrategy {
    return ActionCommunicationErrorStrategy.RETURN_DEFAULT_RESULT
  }

  /**
   * Marked final so subclasses change this behaviour only through getErrorStrategy and
   * createLogicBuilder, not by replacing the wiring.
   */
  final override fun createComponent(): StateComponent<FragmentViewDsl, LogicDependencies> {
    return createLogicBuilder().apply {
      if (getErrorStrategy() == ActionCommunicationErrorStrategy.RETURN_DEFAULT_RESULT) {
        operationConfiguration {
          addReloadAction { this@ErrorHandlingAction.onResult(createDefaultResult()) }
        }

        val resultsToHandle = listOf(ShowCommunicationErrorResult.WARNING, ShowCommunicationErrorResult.ERROR)
        // Other ShowCommunicationError results fall through the filter and do not end the action.
        beforeSetup {
          actionProvider.addActionListener(
            ShowCommunicationError::class,
            { resultsToHandle.contains(it.result) },
            { this@ErrorHandlingAction.onResult(createDefaultResult()) }
          )
        }
      }
    }
  }

  override fun onResult(result: R?) {
    // Every path through this override hands super a non-null value.
    super.onResult(result ?: createDefaultResult())
  }

  abstract fun createDefaultResult(): R

  override fun getLabel(): String {
    return uniqueTag
  }

  val simpleWindow: SimpleWindow
    get() = window as SimpleWindow

  override fun createDependencies(): RichResolverDependencies2 {
    return object : RichResolverDependencies2, ResolverDependencies by newOperationWrapper() {
    override val logicFactory
      get() = super<RichResolverDependencies2>.logicFactory
      /**
       * Read from the window's manager on each access, not cached.
       */
      override val uiDependencies: RepositoryManagerImpl
        get() = simpleWindow.manager.repositoryManager
    }
  }
}
