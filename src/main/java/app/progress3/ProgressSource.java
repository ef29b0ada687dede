package app.progress3;

/**
 * Объединяет провайдеры задержек показа прогресса и контента.
 */
public interface ProgressSource extends ShowProgressDelayProvider, ShowContentDelayProvider {

}
