package app.data.mapper;
