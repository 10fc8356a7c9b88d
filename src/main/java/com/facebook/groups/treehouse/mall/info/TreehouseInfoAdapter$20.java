/*
 * Event row section that, for one event edge, derives a month label, a day number and a subtitle.
 * It passes them with the event name to InfoEventRowView, then attaches a click listener that
 * holds this section.
 */
package com.facebook.groups.treehouse.mall.info;

import android.text.format.DateFormat;

import com.facebook.R;
import com.facebook.common.json.JacksonDateParser;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel;
import com.facebook.groups.widget.infoview.InfoEventRowView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

class TreehouseInfoAdapter$20 extends StaticAdapter$AbstractSection<InfoEventRowView> {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel edge;

    TreehouseInfoAdapter$20(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel edge) {
        super(type);
        this.adapter = adapter;
        this.edge = edge;
    }

    @Override
    public final void bind(InfoEventRowView view) {
        int attendeeCount = edge.getNode().getEventMembers().getCount();
        String startTime = edge.getNode().getTimeRange().getStart();
        boolean isAllDay = edge.getNode().isAllDay();
        // The start time string is parsed into a Date and loaded into a Calendar in the default
        // time zone; the day and month values are read from that Calendar.
        Date date = JacksonDateParser.parse(startTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(5);
        int month = calendar.get(2);
        // Month names come from the default locale's short month names, indexed by the month value
        // and upper-cased with the locale of the adapter's resources.
        String monthText = new DateFormatSymbols().getShortMonths()[month]
                .toUpperCase(adapter.resources.getConfiguration().locale);
        String dayText = Integer.toString(day);
        String timeText = DateFormat.getTimeFormat(view.getContext()).format(calendar.getTime());
        StringBuilder subtitle = new StringBuilder("");
        // All-day events get no time text; for other events the formatted time starts the
        // subtitle.
        if (!isAllDay && timeText != null) {
            subtitle.append(timeText);
        }
        if (attendeeCount > 0) {
            String attendees = adapter.resources.getQuantityString(R.plurals.groups_info_attendees_count,
                    attendeeCount, Integer.valueOf(attendeeCount));
            // A bullet separator is added only when a time is already present. A timed event with
            // 3 attendees gives time, bullet, then the plural string for 3; an all-day event gives
            // just the attendee text; an all-day event with no attendees gives an empty subtitle.
            if (!subtitle.toString().equals("")) {
                subtitle.append(" " + adapter.resources.getString(R.string.groups_bullet) + " ");
            }
            subtitle.append(attendees);
        }
        view.setEventInfo(edge.getNode().getName(), monthText, dayText, subtitle.toString());
        view.setOnClickListener(new TreehouseInfoAdapter$20$1(this));
    }
}
