package app.menu3;

import android.view.Menu;
import android.view.MenuInflater;

/**
 * Интерфейс для поставщика опций меню
 * Позволяет расширять меню с помощью опций
 */
public interface OptionsMenuProvider {

    /**
     * Вызывается при создании опций меню
     * @param menu - экземпляр меню, которое должно быть заполнено элементами меню
     * @param menuInflater - экземпляр, который может быть использован для заполнения
     */
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

}
