/*
 * Assembles the rows of a map object's details list. Callers invoke addBaseInfo, addCategories and
 * addOpeningHours in the order the sections should appear, each appending a header and its rows to
 * one shared list, then read it with getItems; an empty input adds neither header nor rows.
 * Opening hours are grouped per weekday into DayHours, each range formatted through
 * OpeningHoursRange with the given DateFormatter, and weekday labels come from DateFormatSymbols
 * for the language in the LANG_CODE string resource.
 */
package app.map.details;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.format.DateFormatter;
import app.listitem.AbstractListItem;
import app.util2.AppContext;

import com.dorrebex.android.modules.mapdetails.MapObjectAdditionalDetails;
import com.dorrebex.android.modules.mapdetails.MapObjectOpenHours;
import com.dorrebex.android.modules.mapsettings.MapObjectCategory;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.TableImpl;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapDetailsBuilder {

    public static final String EMPTY = "";

    /**
     * getItems returns this list itself, not a copy, so later add calls change a list already
     * handed out.
     */
    public List<AbstractListItem> items = new ArrayList<>();
    public DateFormatter dateFormatter;

    public MapDetailsBuilder(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * The enum ordinal is used directly as the slot index in groupOpeningHoursByDay, so the enum's
     * order decides which day an entry lands on.
     */
    public final Integer getDayIndex(MapObjectOpenHours openingItem) {
        return openingItem.getDayOfTheWeek().ordinal();
    }

    public final String getString(@StringRes int res) {
        return AppContext.getInstance().getString(res);
    }

    @NonNull
    public final String capitalize(String fullDayName) {
        StringBuilder sb = new StringBuilder(fullDayName);
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    public final String getShortDayName(final int dayNumber) {
        String lang = AppContext.getInstance().getString(R.string.LANG_CODE).toLowerCase();
        DateFormatSymbols symbols = new DateFormatSymbols(new Locale(lang));
        String dayName = symbols.getShortWeekdays()[toDayIndex(dayNumber)];
        return capitalize(dayName);
    }

    // maps the day number to an index of DateFormatSymbols weekday names
    public final int toDayIndex(int date) {
        // For dayNumber 0 to 5 this gives 2 to 7, and 6 gives (6+2)%8 = 0, raised to 1; in
        // Calendar numbering these are Monday to Saturday, then Sunday, so slot 0 is labelled
        // Monday.
        return Math.max(((date + 2) % 8), 1);
    }

    public final String getFullDayName(final int dayNumber) {
        String lang = AppContext.getInstance().getString(R.string.LANG_CODE).toLowerCase();
        DateFormatSymbols symbols = new DateFormatSymbols(new Locale(lang));
        String dayName = symbols.getWeekdays()[toDayIndex(dayNumber)];
        return capitalize(dayName);
    }


    /**
     * Only the first row of the table is shown, and the header is added even if every field then
     * turns out empty.
     */
    public void addBaseInfo(TableImpl<MapObjectAdditionalDetails> detailsTable) {
        if (detailsTable.isEmpty()) return;

        MapObjectAdditionalDetails details = detailsTable.getFirst();

        this.items.add(
                new HeaderItem(R.string.MAPS_OBJECT_DETAILS_BASE_INFO_LABEL));
        addDetail(
                getString(R.string.MAPS_OBJECT_DETAILS_NAME_LABEL),
                details.getObjectName());
        addDetail(
                getString(R.string.MAPS_OBJECT_DETAILS_ADDRESS),
                details.getAddress());
        addDetail(
                getString(R.string.MAPS_OBJECT_DETAILS_OPENING_HOURS),
                details.getOpenHoursAdnotation());
        addDetail(
                getString(R.string.ADVISER_DETAILS_EMAIL_ITEM_LABEL),
                details.getEmail());
        addDetail(
                getString(R.string.MAP_EXTRA_INFO),
                details.getOtherInformations());

    }

    public void addCategories(List<MapObjectCategory> categories) {
        if (categories.isEmpty()) return;

        this.items.add(
                new HeaderItem(R.string.MAPS_FILTER_CATEGORIES));
        for (MapObjectCategory category : categories) {
            items.add(
                    new DetailItem(
                            category.getName(),
                            EMPTY)
            );
        }
    }

    /**
     * Null or empty values add no row, so absent fields drop out of the list.
     */
    public final void addDetail(String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            items.add(
                    new DetailItem(label, value));
        }
    }

    /**
     * groupOpeningHoursByDay returns eight slots, and only indices 0 to 6 are listed here, each
     * labelled by getFullDayName(i); a slot without ranges shows the closed text.
     */
    public void addOpeningHours(TableImpl<MapObjectOpenHours> openHoursTable) {
        if (openHoursTable.isEmpty()) return;

        List<DayHours> weeklyDays = groupOpeningHoursByDay(openHoursTable);

        items.add(
                new HeaderItem(R.string.MAPS_OBJECT_DETAILS_OPENING_HOURS));

        for (int i = 0; i < 7; i++) {
            DayHours day = weeklyDays.get(i);
            String label = getFullDayName(i);
            items.add(
                    new DetailItem(
                            label,
                            day.toDisplayText()));
        }
    }

    /**
     * Splits minutes since the start of the day: 510 gives 8:30, and 1440 gives 24:00, which
     * OpeningHoursRange.format reports as open all day when the start is 0.
     */
    public final OpeningHoursRange createTimeRange(long startMin, long endMin) {
        final int startHour = (int) (startMin / 60);
        final int startMinutes = (int) (startMin % 60);
        final int endHour = (int) (endMin / 60);
        final int endMinutes = (int) (endMin % 60);

        return new OpeningHoursRange(startHour, startMinutes, endHour, endMinutes);
    }

    public final List<DayHours> groupOpeningHoursByDay(TableImpl<MapObjectOpenHours> dailyOpeningHours) {
        List<DayHours> weekdays = new ArrayList<>(7);

        // Eight entries are added although the initial capacity is 7, which is only a sizing hint;
        // an ordinal of 8 or more would throw IndexOutOfBoundsException.
        for (int i = 0; i < 8; i++) {
            weekdays.add(new DayHours());
        }

        for (int i = 0; i < dailyOpeningHours.size(); i++) {
            MapObjectOpenHours openingItem = dailyOpeningHours.get(i);
            // Times and description are checked separately, so one entry can add a range, a note,
            // both or neither; several entries for one day accumulate in table order.
            if (openingItem.getMinutesDayBeginToOpen() != null &&
                    openingItem.getMinutesDayBeginToClose() != null) {
                OpeningHoursRange parse = createTimeRange(
                        openingItem.getMinutesDayBeginToOpen(),
                        openingItem.getMinutesDayBeginToClose());
                weekdays.get(getDayIndex(openingItem)).openingRanges.add(parse.format(dateFormatter));
            }

            if (!TextUtils.isEmpty(openingItem.getDescriptiveInformation())) {
                weekdays.get(getDayIndex(openingItem)).descriptions.add(openingItem.getDescriptiveInformation());
            }
        }

        return weekdays;
    }

    public List<AbstractListItem> getItems() {
        return items;
    }
}
